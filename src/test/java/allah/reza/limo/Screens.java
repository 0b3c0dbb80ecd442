/*
 * Gives the tests two steps: launch starts the Backend server, then builds a screen through
 * Robolectric's full setup; idleUntil then pumps the main looper until a condition holds.
 */
package allah.reza.limo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import backend.Backend;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** The tests' one helper: launches a screen against the backend stand-in and idles until answered. */
public final class Screens {
    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, null);
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // start returns early once the server is running, so all launches in a run share one
        // server and its state.
        Backend.start();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper until done holds (a few seconds at most), then asserts it. */
    public static void idleUntil(BooleanSupplier done) {
        // Up to 500 rounds of idle plus a 10 ms sleep, which is about five seconds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("not answered in time", done.getAsBoolean());
    }
}
