/*
 * A one-field holder for the conversation screen, named owner; it has no behaviour.
 */
package allah.reza.limo;

/** The pm menu's refresh button (SharedClickListener 15). */
public final class PmRefreshHolder {
    public final _04_pm owner;
    public PmRefreshHolder(_04_pm owner) { this.owner = owner; }
}
