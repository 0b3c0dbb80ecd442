/*
 * A single final field wraps xxx; the holder has no behaviour and only types the target.
 */
package allah.reza.limo;

/** Holds xxx for SharedClickListener 18 (copy the status text). */
public final class ClipboardXxxHolder {
    public final xxx activity;
    public ClipboardXxxHolder(xxx activity) { this.activity = activity; }
}
