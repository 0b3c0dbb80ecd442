/*
 * An empty Activity subclass relying on the platform's defaults alone.
 */
package allah.reza.limo;

import android.app.Activity;

public class zedcoin extends Activity {}
