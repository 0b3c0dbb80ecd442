package allah.reza.limo;

/** A tapped pm message row, copied by zc 19. */
public final class ClipboardHolderJ {
    public final _04_pm activity;
    public ClipboardHolderJ(_04_pm activity) { this.activity = activity; }
}
