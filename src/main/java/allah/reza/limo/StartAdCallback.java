/*
 * Only error is overridden; it writes the message at info level under the tag limo and leaves the
 * screen unchanged.
 */
package allah.reza.limo;

import android.util.Log;

/** The start screen's native-ad callback: the ad stand-in only answers that it has no ad. */
public final class StartAdCallback extends ir.tapsell.plus.AdRequestCallback {
    public final _01_start activity;
    public StartAdCallback(_01_start activity) { this.activity = activity; }
    @Override public void error(String message) {
        Log.i("limo", "native ad: " + message);
    }
}
