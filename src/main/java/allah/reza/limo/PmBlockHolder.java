/*
 * A one-field holder for the conversation screen that does nothing by itself.
 */
package allah.reza.limo;

/** The pm menu's block button (SharedClickListener 11). */
public final class PmBlockHolder {
    public final _04_pm activity;
    public PmBlockHolder(_04_pm activity) { this.activity = activity; }
}
