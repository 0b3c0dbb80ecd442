package allah.reza.limo;

/** The pm menu's rules button (zc 16, toasts). */
public final class ToastHolderF {
    public final RowAdapter<_04_pm> parent;
    public ToastHolderF(RowAdapter<_04_pm> parent) { this.parent = parent; }
}
