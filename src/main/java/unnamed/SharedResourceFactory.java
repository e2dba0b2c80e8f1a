/*
 * Zero-argument Kotlin lambda whose kind, fixed at construction, picks the value getValue2
 * produces; the ten static instances cover kinds 0 to 9. Most kinds build a new object on every
 * call, so each caller gets its own instance. Kinds 3 and 8 instead probe the runtime and may
 * return null.
 */
package unnamed;

import android.os.Binder;

import io.netty.handler.ssl.OpenSsl;
import io.netty.handler.ssl.SslProvider;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class SharedResourceFactory extends Lambda implements ValueSupplier {
    public static final SharedResourceFactory DEFAULT_SOURCE = new SharedResourceFactory(0, 0);
    public static final SharedResourceFactory SOURCE_ALT = new SharedResourceFactory(0, 1);
    public static final SharedResourceFactory PROMISE_FACTORY = new SharedResourceFactory(0, 2);
    public static final SharedResourceFactory SUPPRESSED_METHOD = new SharedResourceFactory(0, 3);
    public static final SharedResourceFactory EXECUTOR_FACTORY = new SharedResourceFactory(0, 4);
    public static final SharedResourceFactory ARRAY_LIST_FACTORY = new SharedResourceFactory(0, 5);
    public static final SharedResourceFactory LIST_FACTORY_ALT = new SharedResourceFactory(0, 6);
    public static final SharedResourceFactory BINDER_FACTORY = new SharedResourceFactory(0, 7);
    public static final SharedResourceFactory SSL_PROVIDER_FACTORY = new SharedResourceFactory(0, 8);
    public static final SharedResourceFactory FALLBACK_FACTORY = new SharedResourceFactory(0, 9);

    public final int kind;

    /**
     * The first argument is the arity passed to Kotlin's Lambda, and the second is the kind.
     */
    public SharedResourceFactory(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        Object suppressedMethod = null;
        switch (kind) {
            case 0:
                return new Attributes();
            case 1:
                return new Attributes();
            case 2:
                // A deferred with no parent job, already completed with null, so awaiting it
                // returns at once.
                CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                deferred.complete(null);
                return deferred;
            case 3:
                try {
                    // Reflective handle to Throwable.addSuppressed, or null when the lookup fails.
                    suppressedMethod = Throwable.class.getMethod("addSuppressed", Throwable.class);
                } catch (Throwable e) {
                    // ignored
                }
                return suppressedMethod;
            case 4:
                // A new cached thread pool on each call.
                return Executors.newCachedThreadPool();
            case 5:
                return new ArrayList();
            case 6:
                return new ArrayList<>();
            case 7:
                return new Binder();
            case 8:
                try {
                    // Prefers the JDK provider when the ALPN extension class loads through the
                    // bootstrap loader. Otherwise it uses OpenSSL when OpenSSL supports ALPN, and
                    // returns null when neither probe succeeds.
                    Class.forName("sun.security.ssl.ALPNExtension", true, null);
                    return SslProvider.JDK;
                } catch (Throwable e) {
                    // ignored
                }
                try {
                    if (OpenSsl.isAlpnSupported()) {
                        return SslProvider.OPENSSL;
                    }
                } catch (Throwable e) {
                    // ignored
                }
                return suppressedMethod;
            default:
                // Kind 9 and any unknown kind give the range 0..100, both ends included.
                return new IntRange(0, 100);
        }
    }
}
