package allah.reza.limo;

/** zc 17's target: the colours screen whose preview a copied line paints. */
public final class ClipboardHolderG {
    public final _11_coloran activity;
    public ClipboardHolderG(_11_coloran activity) { this.activity = activity; }
}
