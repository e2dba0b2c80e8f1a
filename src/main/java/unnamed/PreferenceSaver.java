/*
 * Handles an action's result by saving user preferences and then, depending on releaseOnly,
 * counting down a latch that another thread may be waiting on. On success, the save is skipped
 * when the preferences were generated after cutoffMillis. Saving is synchronized on the
 * preferences object, and any error during it is swallowed.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

public final class PreferenceSaver extends PairAction {
    public final long cutoffMillis;

    public final boolean releaseOnly;

    public final CountDownLatch latch;

    public final Context context;

    public PreferenceSaver(Context context, long cutoffMillis, boolean releaseOnly,
                    CountDownLatch latch) {
        this.context = context;
        this.cutoffMillis = cutoffMillis;
        this.releaseOnly = releaseOnly;
        this.latch = latch;
    }

    @Override
    public final void accept(Object intent, Object success) {
        boolean shouldSave = true;
        // success is unboxed as a Boolean, and the intent argument is never read.
        if ((boolean) success) {
            UserPreferences spc = UserPreferences.getInstance(context);
            if (spc.getTimestampGenerated() > cutoffMillis) shouldSave = false;
        }
        if (shouldSave) {
            try {
                UserPreferences spc = UserPreferences.getInstance(context);
                synchronized (spc) {
                    // Nothing is written while buildNull is set.
                    if (!spc.buildNull) {
                        try {
                            spc.savePreferences(context);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // When releaseOnly is true the latch is not touched.
        if (!releaseOnly) {
            try {
                // Counts down at most once per call and only while the latch still has a count.
                if (latch.getCount() > 0) latch.countDown();
            } catch (Exception ignored) {
            }
        }
    }
}
