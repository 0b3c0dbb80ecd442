package allah.reza.limo;

/** zc 20's target: the mahrom list's adapter, which holds the screen. */
public final class MahromHolderK {
    public final RowAdapter<_06_mahrom> parent;
    public MahromHolderK(RowAdapter<_06_mahrom> parent) { this.parent = parent; }
}
