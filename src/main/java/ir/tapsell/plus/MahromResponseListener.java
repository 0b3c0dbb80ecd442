/*
 * Success listener for mahrom requests that either reloads the activity or refills its list
 * adapter from the plain-text answer.
 */
package ir.tapsell.plus;

import android.widget.Toast;

import com.android.volley.Response;

/** Mahrom answers: 7 (a removal) toasts and reloads the list; any other code fills the list. */
public final class MahromResponseListener implements Response.Listener<String> {
    public final allah.reza.limo._06_mahrom activity;
    public final int code;
    public MahromResponseListener(allah.reza.limo._06_mahrom activity, int code) { this.activity = activity; this.code = code; }

    @Override
    public void onResponse(String answer) {
        if (code == 7) {
            Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
            activity.reload();
            return;
        }
        // Clearing first means an empty answer shows an empty list. The isEmpty guard matters
        // because splitting an empty string yields one blank item, while "a\nb" becomes two rows.
        activity.adapter.clear();
        if (!answer.isEmpty()) {
            activity.adapter.addAll(answer.split("\n"));
        }
    }
}
