/*
 * A protobuf-lite builder with no added behavior; it only passes the given message up to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LiteMessageBuilder4(GeneratedMessageLite message) {
      super(message);
   }
}
