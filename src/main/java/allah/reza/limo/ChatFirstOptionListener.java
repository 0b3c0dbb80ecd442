package allah.reza.limo;

import android.app.Dialog;

/** b0 of the non-owner's shop menu: ChatHolderD with zc code 5. */
public final class ChatFirstOptionListener extends ChatHolderD {
    public ChatFirstOptionListener(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 5);
    }
}
