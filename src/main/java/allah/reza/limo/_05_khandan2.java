/*
 * An empty Activity subclass; every behaviour comes from the platform's defaults.
 */
package allah.reza.limo;

import android.app.Activity;

public class _05_khandan2 extends Activity {}
