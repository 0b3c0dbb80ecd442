/*
 * Serves two buttons on an xxx screen. Action 0 hides the error and retry views and calls reload()
 * on that same instance. Any other value starts the zedcoin activity and leaves xxx as it is.
 */
package ir.tapsell.plus;

import allah.reza.limo.xxx;
import allah.reza.limo.zedcoin;

import android.content.Intent;
import android.view.View;

public final class ServerDialogClickListener implements View.OnClickListener {
    public final int action;
    public final xxx target;

    public ServerDialogClickListener(final xxx target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                // Both views hide but keep their layout space. They are
                // hidden before reload() runs.
                target.errorView.setVisibility(View.INVISIBLE);
                target.retryView.setVisibility(View.INVISIBLE);
                target.reload();
                return;
            }
            default: {
                // target is both the Context of the Intent and the activity that starts zedcoin.
                target.startActivity(new Intent(target, zedcoin.class));
                return;
            }
        }
    }
}
