/*
 * A Volley success listener that puts the raw response body on screen as a long toast, using the
 * activity given when it was built.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;

/**
 * Shows the server's answer to a screen's request as a long toast on that screen.
 */
public final class ToastResponseListener implements Response.Listener<String> {
    public final Activity activity;
    public final int code;

    public ToastResponseListener(Activity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResponse(String answer) {
        // The whole body is used as the text as is, so an empty response shows an empty toast.
        Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
    }
}
