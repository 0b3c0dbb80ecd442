package allah.reza.limo;

/** zc 24's target: the settings screen, whose pm_rang() opens the colours. */
public final class SettingsHolderG0 {
    public final __01_settings activity;
    public SettingsHolderG0(__01_settings activity) { this.activity = activity; }
}
