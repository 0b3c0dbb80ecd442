/*
 * An empty Activity subclass with only the platform's default behaviour.
 */
package allah.reza.limo;

import android.app.Activity;

public class _13_daemian extends Activity {}
