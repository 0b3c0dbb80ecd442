/*
 * One object plays two roles: as a Volley listener it passes the answer to xxx.onResponse and then
 * calls reload, and as a click listener it gives itself as code 28's target.
 */
package allah.reza.limo;

import android.view.View;

import com.android.volley.Response;

/**
 * Shows a zedcoin answer in xxx's status text and reloads the status. As the cancel button's
 * listener it asks first, then SharedClickListener 28 (its default branch) sends the cancel.
 */
public final class XxxAnswerListener implements Response.Listener<String>, View.OnClickListener {
    public final xxx activity;
    public XxxAnswerListener(xxx activity) { this.activity = activity; }
    @Override public void onResponse(String answer) {
        activity.onResponse(answer);
        activity.reload();
    }
    @Override public void onClick(View v) { Confirm.show(activity, "لغو انتقال؟", this, 28); }
}
