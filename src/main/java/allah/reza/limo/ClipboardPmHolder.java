/*
 * Wraps the conversation screen so the shared listener's copy branch can reach it.
 */
package allah.reza.limo;

/** A tapped pm message row, copied by SharedClickListener 19. */
public final class ClipboardPmHolder {
    public final _04_pm activity;
    public ClipboardPmHolder(_04_pm activity) { this.activity = activity; }
}
