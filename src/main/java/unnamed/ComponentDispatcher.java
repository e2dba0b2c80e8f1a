package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.google.firebase.sessions.SessionEvent;
import com.google.firebase.sessions.SessionEvents;

import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.text.Charsets;

/**
 * Shared implementation of several Firebase callbacks; the behaviour is chosen by {@link #type}.
 */
public final class ComponentDispatcher implements Transformer, ComponentFactory,
        LibraryVersionComponent.VersionExtractor<Context>, SuccessContinuation, FirebaseAppLifecycleListener {
    /**
     * Selects which callback behaviour this instance provides. Any value not matched by a switch
     * falls through to that switch's default branch.
     */
    public final int type;

    /**
     * The logger is not kept. This constructor only fixes type 3, which makes apply() encode a
     * SessionEvent.
     */
    public ComponentDispatcher(EventGDTLogger logger) {
        type = 3;
    }

    public ComponentDispatcher(int i) {
        type = i;
    }

    /**
     * Appends index to whatever the builder already holds, so the builder is left changed before
     * the throw.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The message is prefix followed by value.
     */
    public static void throwIOException(Object value, String prefix) {
        // IOException is checked, so it is rethrown without a throws clause
        throw ComponentDispatcher.<RuntimeException>sneakyThrow(
                new IOException(new StringBuilder(prefix).append(value).toString()));
    }

    /**
     * The message is prefix, then value, then suffix, with no separators added.
     */
    public static void throwIllegalState(Object value, String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalStateException(message);
    }

    public static void throwRuntimeException(String message) {
        throw new RuntimeException(message);
    }

    /**
     * The message is String.format(format, args), so a bad format string raises
     * IllegalFormatException instead of IllegalArgumentException.
     */
    public static void throwIllegalArgument(String format, Object[] args) {
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void throwSecurityException(String message) {
        throw new SecurityException(message);
    }

    /**
     * The component factories of Firebase's own registrars (executors, installations, sessions)
     * are private to the served libraries, which register and run them themselves; nothing in the
     * app creates these kinds, so only kind 7 (the UI executor) and 18 (performance) give a
     * component and the others give none.
     */
    @Override
    public Object create(ComponentContainer container) {
        switch (type) {
            case 7:
                return UiExecutor.INSTANCE;

            case 18:
                return FirebasePerfRegistrar.a(container);

            default:
                return null;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (type) {
            // Type 3 turns the event into bytes through its encoded string in UTF-8. Any other
            // type requires a PerfMetric or the cast throws.
            case 3: {
                SessionEvent event = (SessionEvent) obj;
                String encoded = SessionEvents.INSTANCE.getSESSION_EVENT_ENCODER$com_google_firebase_firebase_sessions().encode(event);
                return encoded.getBytes(Charsets.UTF_8);
            }
            default:
                return ((PerfMetric) obj).j();
        }
    }

    @Override
    public String extract(Context context) {
        String s = "";
        switch (type) {
            // Returns an empty string instead of null when the context has no ApplicationInfo.
            case 13: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : s;
            }

            // The minimum SDK level of the app, known from API 24 on.
            case 14: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null && Build.VERSION.SDK_INT >= 24 ? String.valueOf(applicationInfo.minSdkVersion) : s;
            }

            // The first matching feature wins, so a device reporting both television and watch is
            // "tv". The embedded check runs only on API 26 and above. The result is empty when
            // nothing matches.
            case 15:
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    s = "tv";
                } else
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    s = "watch";
                } else
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    s = "auto";
                } else
                if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    s = "embedded";
                }
                return s;

            // Returns an empty string when no installer is recorded.
            default: {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // Spaces and slashes would break the user-agent value, so they become underscores.
                return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : s;
            }
        }
    }

    // Firebase's own lifecycle listeners run when an app instance is deleted; nothing in the app
    // creates this kind for that, so it does nothing.
    @Override
    public void onDeleted(String name, FirebaseOptions options) {
    }

    /**
     * Ignores its input and completes at once with a null result.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(null);
    }

    /**
     * The cast to T is erased, so the checked exception escapes unchanged. The RuntimeException
     * return type only lets callers write "throw"; the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
