package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A mutable property without a receiver, as the reflection code's accessor factory makes it for a
 * property with neither getter nor setter; plain: its get/set calls are not in the checkout, so it
 * holds its container and descriptor and its setter object.
 */
public class SessionProvider {
    public final Object container;
    public final PropertyDescriptor descriptor;
    /** The setter object, made once on first use (SessionFactoryLambda). */
    public final Lazy setter = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new SessionFactoryLambda(this).getValue2());

    public SessionProvider(Object container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }

    /** The setter of one property; it names the property it sets. */
    public static final class SessionHolder {
        public final SessionProvider property;

        public SessionHolder(SessionProvider property) {
            this.property = property;
        }
    }
}
