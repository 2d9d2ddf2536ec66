/*
 * Polls a condition about every 10 ms for up to 10 seconds and fails with "timed out" once that
 * deadline is passed.
 */
package radio.terrafm.app.promo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the background work has reported back. */
final class Loop {

    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // The deadline is checked before sleeping, so a condition that holds on the first
            // check returns at once, and a slow one fails on the first check after ten seconds.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Idling runs the callbacks that background threads posted to the main thread; without
            // it the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
