/*
 * Holds the conversation's adapter rather than the screen; the screen is reached as
 * parent.activity.
 */
package allah.reza.limo;

/** The pm menu's purchase button (SharedClickListener 14, opens poolaki). */
public final class PmChatHolder {
    public final RowAdapter<_04_pm> parent;
    public PmChatHolder(RowAdapter<_04_pm> parent) { this.parent = parent; }
}
