/*
 * Holds the find screen in one final field and has no behaviour.
 */
package allah.reza.limo;

/** SharedClickListener 21's target: the find screen. */
public final class FindHolder {
    public final _10_find activity;
    public FindHolder(_10_find activity) { this.activity = activity; }
}
