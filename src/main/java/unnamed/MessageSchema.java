/*
 * Declares per-message operations an implementation supplies: creating, merging, reading, writing,
 * sizing, comparing, hashing, initialization checks and freezing an instance.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object obj);

    boolean isInitialized(Object obj);

    Object newInstance();

    void merge(ApiCallBase messageType, ApiCallBase messageType2);

    void readFrom(Object obj, MessageReader reader, ExtensionRegistry2 extensionRegistry) throws IOException;

    int getSerializedSize(BaseMessage message);

    void writeTo(Object obj, CallbackDispatcher callbackDispatcher);

    boolean isEqual(ApiCallBase messageType, ApiCallBase messageType2);

    int hashOf(ApiCallBase messageType);
}
