/*
 * Protobuf lite builder that only passes its prototype message to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder5 extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {
  public LiteMessageBuilder5(GeneratedMessageLite prototype) {
    super(prototype);
  }

}
