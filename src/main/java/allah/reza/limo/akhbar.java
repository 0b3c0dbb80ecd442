/*
 * An empty Activity subclass, with the platform's default behaviour only.
 */
package allah.reza.limo;

import android.app.Activity;

public class akhbar extends Activity {}
