package allah.reza.limo;

/** SharedClickListener 24's target: the settings screen, whose pm_rang() opens the colours. */
public final class SettingsHolder {
    public final __01_settings activity;
    public SettingsHolder(__01_settings activity) { this.activity = activity; }
}
