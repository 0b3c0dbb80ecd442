/*
 * Only the value handed on to SharedClickListener differs from the parent; the question, the
 * confirm step and the menu cancel are inherited unchanged.
 */
package allah.reza.limo;

import android.app.Dialog;

/** b0 of the non-owner's shop menu: ChatNoShopFirstOptionListener with SharedClickListener code 5. */
public final class ChatFirstOptionListener extends ChatNoShopFirstOptionListener {
    public ChatFirstOptionListener(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 5);
    }
}
