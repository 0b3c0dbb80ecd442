package allah.reza.limo;

/** zc 21's target: the find screen. */
public final class FindHolderP {
    public final _10_find activity;
    public FindHolderP(_10_find activity) { this.activity = activity; }
}
