/*
 * Only wraps the adapter; the screen itself is reached as parent.activity.
 */
package allah.reza.limo;

/** SharedClickListener 20's target: the mahrom list's adapter, which holds the screen. */
public final class MahromHolder {
    public final RowAdapter<_06_mahrom> parent;
    public MahromHolder(RowAdapter<_06_mahrom> parent) { this.parent = parent; }
}
