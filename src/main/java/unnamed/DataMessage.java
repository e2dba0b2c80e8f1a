/*
 * A protobuf-lite message with an int field number 1 and a float field number 2, backed by type_
 * and data_. All of its generated behaviour goes through dynamicMethod, which the protobuf runtime
 * calls with an operation to perform. A single default instance is registered with the runtime
 * when the class loads, and a parser is created lazily on first request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  
  private static final DataMessage DEFAULT_INSTANCE = new DataMessage();
  
  public static final int TYPE_FIELD_NUMBER = 1;
  
  public static final int DATA_FIELD_NUMBER = 2;
  
  private int bitField0_;
  private int type_;
  private float data_;
  private byte memoizedIsInitialized = 2;
  
  static {
    GeneratedMessageLite.registerDefaultInstance(DataMessage.class, DEFAULT_INSTANCE);
  }
  
  private static volatile Parser<DataMessage> PARSER;
  
  public static DataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object extensionRegistryLite, Object unusedArg) {
    Object[] flags;
    // dispatched by the ordinal of the requested operation
    switch (methodToInvoke.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        // The memoized flag becomes 0 when the argument is null and 1 otherwise.
        memoizedIsInitialized = (byte) (extensionRegistryLite == null ? 0 : 1);
        return null;
      case 2:
        // These names must match the Java field names, because the runtime uses them to find the
        // fields when it builds the message schema.
        flags = new Object[]{"bitField0_", "type_", "data_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", flags);
      case 3:
        return new DataMessage();
      case 4:
        return new DataBuilder(getDefaultInstance());
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: PARSER is volatile, so a second thread either sees the finished
        // parser or enters the lock and checks again, and only one parser is ever stored.
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DataMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        Preconditions2.throwUnsupported();
        return null;
    }
  }
}
