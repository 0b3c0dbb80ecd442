/*
 * An empty Activity subclass with the platform's default behaviour and nothing more.
 */
package allah.reza.limo;

import android.app.Activity;

public class video_player extends Activity {}
