/*
 * A menu button listener that turns a tap into a confirmation step. The question goes up on the
 * chat screen and the menu closes, while the real action waits for the confirm dialog's OK.
 */
package allah.reza.limo;

import android.app.Dialog;
import android.view.View;

/**
 * b0 of the chat menus (the shop): asks first, with a dialog whose OK is
 * SharedClickListener(this, newDialog, code), and cancels the menu. This one serves the non-owner's
 * no-shop menu; ChatOwnerNoShopFirstOptionListener, ChatOwnerFirstOptionListener and
 * ChatFirstOptionListener only change the code.
 */
public class ChatNoShopFirstOptionListener implements View.OnClickListener {
    public final ChatMenuClickListener parent;
    public final Dialog dialog;
    public final int code;

    public ChatNoShopFirstOptionListener(ChatMenuClickListener parent, Dialog dialog) {
        this(parent, dialog, 3);
    }

    /**
     * Protected, so only subclasses pick another code; public callers get 3 through the
     * two-argument constructor.
     */
    protected ChatNoShopFirstOptionListener(ChatMenuClickListener parent, Dialog dialog, int code) {
        this.parent = parent;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Passing this as target hands this listener to the OK handler, and with it the public
        // parent and dialog fields.
        Confirm.show(parent.chat, "به فروشگاه میروید؟", this, code);
        // The menu is cancelled only after the confirm dialog is shown, so the confirm is left
        // alone on screen.
        dialog.cancel();
    }
}
