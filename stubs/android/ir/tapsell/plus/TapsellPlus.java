package ir.tapsell.plus;

import android.app.Activity;

/**
 * Stand-in for the ad service's SDK (not the real one): it has no ads, so every native ad request
 * is answered at once with "no ad available".
 */
public final class TapsellPlus {
    /**
     * Calls error at once on the caller's thread, unlike the Tapsell Plus SDK, which loads ads and
     * answers later.
     */
    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        callback.error("no ad available for zone " + zoneId);
    }
}
