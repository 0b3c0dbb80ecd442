/*
 * Holds the adapter, from which the screen is reached as parent.activity.
 */
package allah.reza.limo;

/** The pm menu's rules button (SharedClickListener 16, toasts). */
public final class PmToastHolder {
    public final RowAdapter<_04_pm> parent;
    public PmToastHolder(RowAdapter<_04_pm> parent) { this.parent = parent; }
}
