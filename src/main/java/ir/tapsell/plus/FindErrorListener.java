/*
 * Reports a failed find-screen request by showing a long toast on the find activity held since
 * construction; the Volley error itself is never inspected.
 */
package ir.tapsell.plus;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed find-screen report: toasted on the find screen. */
public final class FindErrorListener implements Response.ErrorListener {
    public final allah.reza.limo._10_find activity;
    public FindErrorListener(allah.reza.limo._10_find activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "ارسال نشد، دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }
}
