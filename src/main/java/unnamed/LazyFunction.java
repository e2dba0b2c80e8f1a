/*
 * Property reference whose setter invoker is created lazily, on first use, through a tracker in
 * LazyThreadSafetyMode.PUBLICATION. In that mode several threads may build an Invoker at once, but
 * only the first stored value is kept and returned. The Invoker reports this object as both its
 * container and its descriptor, and invoke passes both arguments to call on the lazily held
 * invoker and returns Unit.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.Unit;

public final class LazyFunction extends w73 implements Reflectable {
    /**
     * Created with the object, but the Invoker itself is built only when getValue() is first
     * called.
     */
    public final Tracker2 callableLazy = TrackerFactory.createTracker(LazyThreadSafetyMode.PUBLICATION, new FactoryAdapter(this));

    public LazyFunction(h63 container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }

    @Override
    public final Setter getCallable() {
        return (Invoker) this.callableLazy.getValue();
    }

    public static final class Invoker extends Resolver2.SourceData implements Setter {
        public final LazyFunction owner;

        public Invoker(LazyFunction owner) {
            this.owner = owner;
        }

        @Override
        public final KPropertyRef getContainer() {
            return this.owner;
        }

        @Override
        public final Resolver2 getDescriptor() {
            return this.owner;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ((Invoker) this.owner.callableLazy.getValue()).call(obj, obj2);
            return Unit.INSTANCE;
        }
    }

    /**
     * Builds the reference from a name, a signature and a bound receiver instead of a property
     * descriptor.
     */
    public LazyFunction(h63 container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }
}
