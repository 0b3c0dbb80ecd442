package billing;

import android.app.Activity;

/**
 * Stand-in for the app store's billing service (not the real one): every purchase is answered
 * unpaid. Only a test's own call to setPaidForTest can change that.
 */
public final class Billing {
    private static boolean paid;

    public static void setPaidForTest(boolean value) {
        paid = value;
    }

    /** Answers whether the purchase of product was paid. */
    public static boolean purchase(Activity activity, String product) {
        return paid;
    }
}
