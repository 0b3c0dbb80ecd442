/*
 * The tap-to-confirm flow is the parent's; only the value 4 given to SharedClickListener changes,
 * and with it the OK branch that runs.
 */
package allah.reza.limo;

import android.app.Dialog;

/** b0 of the owner's shop menu: ChatNoShopFirstOptionListener with SharedClickListener code 4. */
public final class ChatOwnerFirstOptionListener extends ChatNoShopFirstOptionListener {
    public ChatOwnerFirstOptionListener(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 4);
    }
}
