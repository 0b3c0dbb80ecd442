package allah.reza.limo;

/** The pm menu's mahrom button (zc 13). */
public final class PmHolderW {
    public final _04_pm activity;
    public PmHolderW(_04_pm activity) { this.activity = activity; }
}
