/*
 * A one-field holder for the conversation screen that does nothing by itself.
 */
package allah.reza.limo;

/** The pm menu's mahrom button (SharedClickListener 13). */
public final class PmMahromHolder {
    public final _04_pm activity;
    public PmMahromHolder(_04_pm activity) { this.activity = activity; }
}
