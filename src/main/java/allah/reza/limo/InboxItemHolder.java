/*
 * Keeps the adapter and the pressed row index together, because the delete runs after OK and the
 * long-press arguments are gone by then.
 */
package allah.reza.limo;

/** The inbox row a long press chose, for SharedClickListener 10 (delete that conversation). */
public final class InboxItemHolder {
    public final RowAdapter<_03_inbox> parent;
    public final int position;
    public InboxItemHolder(RowAdapter<_03_inbox> parent, int position) { this.parent = parent; this.position = position; }
}
