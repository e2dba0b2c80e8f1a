/*
 * Singleton Kotlin property reference describing the closed property of ByteBufferChannel. get
 * reads the value through ByteBufferChannel.t, while the name, owner class and JVM getter
 * signature describe the property for reflection.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public final class ClosedPropertyReference extends ReflectivePropertyImpl {
    public static final ClosedPropertyReference instance = new ClosedPropertyReference();

    @Override
    public final Object get(Object obj) {
        return ByteBufferChannel.t((ByteBufferChannel) obj);
    }

    @Override
    public final String getName() {
        return "closed";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ImplLoader.instance.getOrCreateKotlinClass(ByteBufferChannel.class);
    }

    @Override
    public final String getSignature() {
        return "getClosed()Lkotlinx/coroutines/io/ByteBufferChannel$ClosedElement;";
    }
}
