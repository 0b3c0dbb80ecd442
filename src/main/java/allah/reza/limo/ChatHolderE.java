package allah.reza.limo;

import android.app.Dialog;

/** b0 of the owner's no-shop menu: ChatHolderD with zc code 2. */
public final class ChatHolderE extends ChatHolderD {
    public ChatHolderE(ChatMenuClickListener parent, Dialog dialog) {
        super(parent, dialog, 2);
    }
}
