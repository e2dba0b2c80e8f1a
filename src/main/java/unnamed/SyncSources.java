/*
 * Holds four sources of state values. The constructors fill in any missing source with a default
 * built from the application context and the task executor, using a Kotlin-style bit mask: 4 for
 * local, 8 for remote, 16 for cache and 32 for fallback. The shorter constructors pass 60, 56, 48
 * or 32, so only the sources they lack are created. For example, 56 is 8+16+32, which keeps the
 * given local source and builds the other three. The context and executor are only checked for
 * null and are not stored.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyncSources {

    public final ValueNotifier localSource;

    public final BatteryMonitor remoteSource;

    public final ValueNotifier cacheSource;

    public final ValueNotifier fallbackSource;

    /**
     * Bits 1 and 2 of the mask are not read, and a source whose bit is clear is taken as passed.
     */
    public SyncSources(Context context, TaskExecutor taskOptions, ValueNotifier localSource, BatteryMonitor remoteSource, ValueNotifier cacheSource, ValueNotifier fallbackSource, int i, DefaultConstructorMarker marker) {
        this(context, taskOptions,
                (i & 4) != 0 ? new ConnectivityNotifier(Objects.requireNonNull(context.getApplicationContext()), taskOptions) : localSource,
                (i & 8) != 0 ? new BatteryMonitor(Objects.requireNonNull(context.getApplicationContext()), taskOptions) : remoteSource,
                (i & 16) != 0
                        ? (Build.VERSION.SDK_INT >= 24
                                ? new NetworkStateReaderN(Objects.requireNonNull(context.getApplicationContext()), Objects.requireNonNull(taskOptions))
                                : new NetworkStateReaderLegacy(Objects.requireNonNull(context.getApplicationContext()), Objects.requireNonNull(taskOptions)))
                        : cacheSource,
                (i & 32) != 0 ? new FallbackSource(Objects.requireNonNull(context.getApplicationContext()), taskOptions) : fallbackSource);
    }

    public SyncSources(Context context, TaskExecutor appState, ValueNotifier localSource) {
        this(Objects.requireNonNull(context), Objects.requireNonNull(appState), Objects.requireNonNull(localSource), null, null, null, 56, null);
    }

    public SyncSources(Context context, TaskExecutor appState, ValueNotifier localSource, BatteryMonitor remoteSource) {
        this(Objects.requireNonNull(context), Objects.requireNonNull(appState), Objects.requireNonNull(localSource), Objects.requireNonNull(remoteSource), null, null, 48, null);
    }

    public SyncSources(Context context, TaskExecutor appState, ValueNotifier localSource, BatteryMonitor remoteSource, ValueNotifier cacheSource) {
        this(Objects.requireNonNull(context), Objects.requireNonNull(appState), Objects.requireNonNull(localSource), Objects.requireNonNull(remoteSource), Objects.requireNonNull(cacheSource), null, 32, null);
    }

    public SyncSources(Context context, TaskExecutor appState, ValueNotifier localSource, BatteryMonitor remoteSource, ValueNotifier cacheSource, ValueNotifier fallbackSource) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(appState);
        Objects.requireNonNull(localSource);
        Objects.requireNonNull(remoteSource);
        Objects.requireNonNull(cacheSource);
        Objects.requireNonNull(fallbackSource);
        this.localSource = localSource;
        this.remoteSource = remoteSource;
        this.cacheSource = cacheSource;
        this.fallbackSource = fallbackSource;
    }

    /**
     * Mask 60 is 4+8+16+32, so all four default sources are created.
     */
    public SyncSources(Context context, TaskExecutor appState) {
        this(Objects.requireNonNull(context), Objects.requireNonNull(appState), null, null, null, null, 60, null);
    }
}
