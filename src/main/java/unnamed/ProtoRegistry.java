package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistry {
    public static final da2 defaultInfoFactory = new da2(1);
    public final MessageFactoryDispatcher registry;

    public ProtoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoFactory messageInfoFactory;
        try {
            messageInfoFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ignored) {
            messageInfoFactory = defaultInfoFactory;
        }
        MessageInfoFactory[] factories = {da2.b, messageInfoFactory};
        MessageFactoryDispatcher messageFactoryDispatcher = new MessageFactoryDispatcher();
        messageFactoryDispatcher.factories = factories;
        Charset charset = Preconditions3.defaultCharset;
        this.registry = messageFactoryDispatcher;
    }
}
