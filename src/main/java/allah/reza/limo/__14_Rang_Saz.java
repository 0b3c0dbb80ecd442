/*
 * An empty Activity subclass that relies only on platform defaults.
 */
package allah.reza.limo;

import android.app.Activity;

public class __14_Rang_Saz extends Activity {}
