package allah.reza.limo;

/** The chat list's long-press target of zc 8, which toasts on the list's screen. */
public final class ToastHolderN {
    public final RowAdapter<_02_chat> parent;

    public ToastHolderN(RowAdapter<_02_chat> parent) {
        this.parent = parent;
    }
}
