/*
 * An Activity subclass with an empty body, so it adds nothing to what Activity does.
 */
package allah.reza.limo;

import android.app.Activity;

public class _09_karbaran extends Activity {}
