package support;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper in 16 ms frames, so the game screens' endless animations advance only with the clock. */
public final class Frames {
    public static void pause() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        Api.waitFor(() -> { idle(16); return done.getAsBoolean(); });
    }

    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 16) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
