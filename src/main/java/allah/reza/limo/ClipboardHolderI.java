package allah.reza.limo;

/** Holds xxx for zc 18 (copy the status text). */
public final class ClipboardHolderI {
    public final xxx activity;
    public ClipboardHolderI(xxx activity) { this.activity = activity; }
}
