package unnamed;

/**
 * One protobuf extension key: the default instance of the message type it extends (key) and
 * the extension's field descriptor (info). WorkRegistry keys it by key and info.number; messages read
 * their extension values with it. Also used as SettingDelegate, ExtensionKey and ka2.
 */
public class ValueDelegate {
    public final Object key;
    public final ExtensionDescriptor info;
    /**
     * The value read when the message does not hold the extension: the given default for a
     * single value, an empty list for a repeated one.
     */
    public final Object defaultValue;
    /**
     * For a message-typed extension, the default instance of that message type; its builder
     * reads the extension's value.
     */
    public final DiveSession messageDefaultInstance;

    public ValueDelegate(Object key, Object defaultValue, DiveSession messageDefaultInstance, ExtensionDescriptor info) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.info = info;
    }
}
