/*
 * Forwards a click to one of two static handlers on poolaki, passing the stored owner and the
 * clicked view. Action 0 goes to handlePrimaryClick; every other value, negatives included, goes
 * to handleSecondaryClick.
 */
package ir.tapsell.plus;

import allah.reza.limo.poolaki.poolaki;

import android.view.View;

public final class PoolakiClickListener implements View.OnClickListener {
    public final int action;
    public final poolaki owner;

    public PoolakiClickListener(final poolaki owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                poolaki.handlePrimaryClick(this.owner, view);
                return;
            }
            default: {
                poolaki.handleSecondaryClick(this.owner, view);
                return;
            }
        }
    }
}
