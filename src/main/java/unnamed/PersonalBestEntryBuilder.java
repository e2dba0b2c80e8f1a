/*
 * Builder that PersonalBestEntry's builder case creates from the shared default instance; all its
 * behaviour comes from GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of PersonalBestEntry messages.
 */
public final class PersonalBestEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PersonalBestEntryBuilder(PersonalBestEntry defaultInstance) {
        super(defaultInstance);
    }
}
