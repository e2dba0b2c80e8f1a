/*
 * Wraps a callable reference whose implementation object, a LazyLambdaImpl, is built on first use
 * through a lazy tracker in publication mode. invoke, getCache and getFunction all read callLazy,
 * so every call after the first reaches the same instance. LazyLambdaImpl.invoke also goes back
 * through its owner's tracker, so the two objects share one implementation. The two constructors
 * differ only in how the superclass is set up: by container, name and signature, or by container
 * and descriptor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

public class LazyLambda extends Resolver2 implements DataSource4 {

    public final Tracker2 callLazy;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LazyLambdaImpl) this.callLazy.getValue()).call(p1, p2);
    }

    @Override
    public final Resolver2.ResolverCache getCache() {
        return (LazyLambdaImpl) this.callLazy.getValue();
    }

    @Override
    public final LazyFunction getFunction() {
        return (LazyLambdaImpl) this.callLazy.getValue();
    }

    public LazyLambda(ContainerSource container, String name, String signature) {
        // Calling getClass on each argument throws NullPointerException for null input before the
        // superclass constructor runs.
        container.getClass();
        name.getClass();
        signature.getClass();
        super(container, name, signature, ReceiverKinds.NO_RECEIVER);
        // In Kotlin's lazy semantics, PUBLICATION lets several threads run the supplier at once,
        // but only the first stored result is kept and returned.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.callLazy = TrackerFactory.createTracker(mode, new LazyValueSupplier(this));
        TrackerFactory.createTracker(mode, new Initializer(this, 21));
    }

    public LazyLambda(ContainerSource container, SleepSessionData descriptor) {
        container.getClass();
        descriptor.getClass();
        super(container, descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.callLazy = TrackerFactory.createTracker(mode, new LazyValueSupplier(this));
        TrackerFactory.createTracker(mode, new Initializer(this, 21));
    }

    public static final class LazyLambdaImpl extends Resolver2.ResolverCache implements LazyFunction {

        public final LazyLambda owner;

        @Override
        public final KPropertyRef getResolver() {
            return this.owner;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((LazyLambdaImpl) this.owner.callLazy.getValue()).call(p1, p2);
        }

        @Override
        public final Resolver2 getProperty() {
            return this.owner;
        }

        public LazyLambdaImpl(LazyLambda owner) {
            owner.getClass();
            super();
            this.owner = owner;
        }
    }
}
