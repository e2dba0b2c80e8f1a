package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.util.Log;

import java.time.Instant;
import java.util.NoSuchElementException;

/**
 * Shared logging helpers: callers report a failed step here and then return null (or throw
 * themselves). Messages go to android.util.Log under the app's tag. The two no-such-element
 * helpers throw NoSuchElementException, as an iterator's next() does past its end. setStart and
 * setEnd fill a deletion request builder.
 */
public final class Logger5 {

    public static void log(String message) {
        Log.w(RandomTokens.TOKEN, message);
    }

    public static void warn(String message) {
        Log.w(RandomTokens.TOKEN, message);
    }

    public static void logWarning(String message) {
        Log.w(RandomTokens.TOKEN, message);
    }

    public static void reportNull(String message) {
        Log.e(RandomTokens.TOKEN, message);
    }

    /**
     * A host context that does not implement the interface a fragment needs.
     */
    public static void e(String context, String interfaceName) {
        Log.e(RandomTokens.TOKEN, context + " must implement " + interfaceName);
    }

    public static void error(String context, String interfaceName) {
        e(context, interfaceName);
    }

    public static void logError(String context, String interfaceName) {
        e(context, interfaceName);
    }

    public static void logError() {
        Log.e(RandomTokens.TOKEN, "no more elements");
    }

    public static void reportExhausted() {
        logError();
    }

    public static void warnEmpty() {
        logError();
    }

    public static void d() {
        logError();
    }

    public static void logUnexpected() {
        logError();
    }

    /**
     * A request that is already queued or aborted is not run again.
     */
    public static void onAlreadyQueued() {
        Log.w(RandomTokens.TOKEN, "Request already started");
    }

    public static void logFailure() {
        Log.e(RandomTokens.TOKEN, "empty list");
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * A required argument that is null: throws NullPointerException with the message.
     */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static DeletionRequest.Builder setStart(DeletionRequest.Builder builder, Instant start) {
        return builder.setStart(start);
    }

    public static DeletionRequest.Builder setEnd(DeletionRequest.Builder builder, Instant end) {
        return builder.setEnd(end);
    }
}
