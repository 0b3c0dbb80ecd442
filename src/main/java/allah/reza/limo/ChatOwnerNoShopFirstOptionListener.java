/*
 * The tap-to-confirm flow is the parent's; only the value 2 given to SharedClickListener changes,
 * and with it the OK branch that runs.
 */
package allah.reza.limo;

import android.app.Dialog;

/** b0 of the owner's no-shop menu: ChatNoShopFirstOptionListener with SharedClickListener code 2. */
public final class ChatOwnerNoShopFirstOptionListener extends ChatNoShopFirstOptionListener {
    public ChatOwnerNoShopFirstOptionListener(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 2);
    }
}
