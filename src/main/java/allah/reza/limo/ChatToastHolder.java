/*
 * A plain holder; SharedClickListener reaches the chat screen through the adapter's public
 * activity field.
 */
package allah.reza.limo;

/** The chat list's long-press target of SharedClickListener 8, which toasts on the list's screen. */
public final class ChatToastHolder {
    public final RowAdapter<_02_chat> parent;

    public ChatToastHolder(RowAdapter<_02_chat> parent) {
        this.parent = parent;
    }
}
