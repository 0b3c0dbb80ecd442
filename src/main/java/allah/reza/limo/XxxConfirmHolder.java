/*
 * The question is shown on xxx, and this holder, which carries xxx, becomes code 27's target so
 * the OK branch can reach the screen.
 */
package allah.reza.limo;

import android.view.View;

/** The confirm button's listener: asks first, then SharedClickListener 27 sends the confirm. */
public final class XxxConfirmHolder implements View.OnClickListener {
    public final xxx activity;
    public XxxConfirmHolder(xxx activity) { this.activity = activity; }
    @Override public void onClick(View v) { Confirm.show(activity, "تایید انتقال؟", this, 27); }
}
