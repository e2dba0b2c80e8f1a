/*
 * Holds a lazily created value returned by getEmpty2, together with a Kotlin property reference
 * that describes it as an Empty property of type ByteReadChannel. The static block builds both
 * once, when the class is first used.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ByteChannels {
    public static final KPropertyRef[] delegates;
    public static final ByteChannels INSTANCE;
    public static final LazyValue2 emptyChannel;

    static {
    	ClassRef classRef = ImplLoader.instance;
        KClass kClass = classRef.kotlinClass(ByteChannels.class);
        delegates = new KPropertyRef[]{classRef.property(new vi5(kClass, "Empty", "getEmpty()Lkotlinx/coroutines/io/ByteReadChannel;"))};
        INSTANCE = new ByteChannels();
        emptyChannel = TrackerFactory.createDefaultTracker(SharedResourceFactory.PROMISE_FACTORY);
    }

    public static WorkerCallbacks getEmpty2() {
        KPropertyRef property = delegates[0];
        return (WorkerCallbacks) emptyChannel.getValue();
    }
}
