/*
 * Volley listener for the chat screen's ad request; it toasts the server's answer on that screen
 * at long duration and otherwise does nothing.
 */
package allah.reza.limo;

import android.widget.Toast;

import com.android.volley.Response;

/** The chat's ad answer: a non-empty text is shown, an empty one means no ad. */
public final class ChatAdListener implements Response.Listener<String> {
    public final _02_chat activity;

    public ChatAdListener(_02_chat activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String answer) {
        // The isEmpty check keeps the server's no-ad reply from showing a blank toast.
        if (!answer.isEmpty()) {
            Toast.makeText(activity, answer, Toast.LENGTH_LONG).show();
        }
    }
}
