package allah.reza.limo;

/** The pm menu's block button (zc 11). */
public final class PmHolderU {
    public final _04_pm activity;
    public PmHolderU(_04_pm activity) { this.activity = activity; }
}
