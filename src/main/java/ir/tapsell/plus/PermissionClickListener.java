package ir.tapsell.plus;

import allah.reza.limo.permissions;

import android.app.Dialog;
import android.view.View;

/**
 * Routes a permission dialog click to one of two static handlers on permissions. Action 0 asks
 * for storage and any other value closes.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final permissions permissions;
    public final Dialog dialog;

    public PermissionClickListener(final permissions permissions, final Dialog dialog, final int action) {
        this.action = action;
        this.permissions = permissions;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                permissions.askForStorage(this.permissions, this.dialog, view);
                return;
            }
            default: {
                permissions.close(this.permissions, this.dialog, view);
                return;
            }
        }
    }
}
