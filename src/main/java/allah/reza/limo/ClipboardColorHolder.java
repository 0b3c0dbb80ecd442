/*
 * Only wraps the activity in one final field set once by the constructor; it has no behaviour of
 * its own.
 */
package allah.reza.limo;

/** SharedClickListener 17's target: the colours screen whose preview a copied line paints. */
public final class ClipboardColorHolder {
    public final _11_coloran activity;
    public ClipboardColorHolder(_11_coloran activity) { this.activity = activity; }
}
