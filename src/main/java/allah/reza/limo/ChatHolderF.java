package allah.reza.limo;

import android.app.Dialog;

/** b0 of the owner's shop menu: ChatHolderD with zc code 4. */
public final class ChatHolderF extends ChatHolderD {
    public ChatHolderF(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 4);
    }
}
