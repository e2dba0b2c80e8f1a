/*
 * Builds the registry's MessageFactoryDispatcher from two message-info factories:
 * GeneratedMessageInfoFactory.INSTANCE first, then a descriptor-based factory looked up by
 * reflection or, when that lookup fails, the shared defaultInfoFactory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistry {
    public static final GeneratedMessageInfoFactory defaultInfoFactory = new GeneratedMessageInfoFactory(1);
    public final MessageFactoryDispatcher registry;

    public ProtoRegistry() {
        MessageInfoFactory messageInfoFactory;
        try {
            // Reflection lets this run whether or not the descriptor factory class is present; any
            // failure, a missing class included, falls back to defaultInfoFactory.
            messageInfoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ignored) {
            messageInfoFactory = defaultInfoFactory;
        }
        MessageInfoFactory[] factories = {GeneratedMessageInfoFactory.INSTANCE, messageInfoFactory};
        MessageFactoryDispatcher messageFactoryDispatcher = new MessageFactoryDispatcher();
        messageFactoryDispatcher.factories = factories;
        Charset charset = AppUtils2.UTF_8;
        this.registry = messageFactoryDispatcher;
    }
}
