package unnamed;

/**
 * One protobuf extension key: the default instance of the message type it extends (key) and
 * the extension's field descriptor (info). WorkRegistry keys it by key and info.id; messages read
 * their extension values with it. Also used as SettingDelegate, ExtensionKey and ka2.
 */
public class ValueDelegate {
    public final Object key;
    public final Info info;

    public ValueDelegate(Object key, Info info) {
        this.key = key;
        this.info = info;
    }

    /**
     * The extension's field descriptor.
     */
    public static final class Info {
        public final int id;

        public Info(int id) {
            this.id = id;
        }
    }
}
