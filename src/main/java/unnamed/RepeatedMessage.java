/*
 * A protobuf-style message with one repeated field, number 1, of ProtoMessage2 entries, plus kept
 * unknown fields. The parsing constructor reads tags until a zero tag or a false skipField,
 * gathers entries into a list made unmodifiable at the end, and routes skipped fields through a
 * side output that becomes unknownFields. isInitialized and getSerializedSize cache their results
 * in the memoized fields, and writeTo calls getSerializedSize before writing each entry as field 1
 * and then the raw unknown bytes. toBuilder and newBuilderForType return RepeatedMessageBuilder
 * instances.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends BuilderInput implements BaseDiveSession {
  public static final RepeatedMessage DEFAULT_INSTANCE;
  public static final IntDefault PARSER;
  public List items;
  /**
   * -1 means not yet checked, 0 false, 1 true.
   */
  public byte memoizedIsInitialized;
  /**
   * -1 until getSerializedSize first computes the size.
   */
  public int memoizedSize;
  public final UnknownFieldSet2 unknownFields;

  public RepeatedMessage() {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSize = -1;
    this.unknownFields = UnknownFieldSet2.EMPTY;
  }

  public RepeatedMessage(final RepeatedMessageBuilder builder) {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSize = -1;
    this.unknownFields = builder.unknownFields;
  }

  public RepeatedMessage(final CodedInput input, final WorkRegistry extensionRegistry) throws InvalidProtocolBufferException2 {
    this.memoizedIsInitialized = (byte) -1;
    this.memoizedSize = -1;
    try {
      // Starts as the shared empty list; a real ArrayList is made only on the first field-1 entry,
      // which the mutable flag records.
      this.items = Collections.EMPTY_LIST;
      // skipField copies each skipped field into this buffer so it can become unknownFields.
      final ByteOutputBuffer output = new ByteOutputBuffer();
      final CodedOutputStream2 codedOutput = CodedOutputStream2.newInstance(output, 1);
      boolean done = false;
      boolean mutable = false;
      while (!done) {
        try {
          try {
              final int m = input.readTag();
              // A tag of 0 marks the end of input.
              if (m != 0) {
                // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, a length-delimited
                // entry. Any other tag goes to input.skipField, and a false result ends parsing.
                if (m != 10) {
                  if (input.skipField(m, codedOutput)) {
                    continue;
                  }
                  done = true;
                  continue;
                }
                if (!mutable) {
                    this.items = new ArrayList();
                    mutable = true;
                }
                // Each entry is read as a nested ProtoMessage2 using the given registry.
                this.items.add(input.readMessage(ProtoMessage2.PARSER, extensionRegistry));
              } else {
                  done = true;
              }
          }
          catch (InvalidProtocolBufferException2 e) {
            // Attaches the partly built message so a caller can look at what was read.
            e.unfinishedMessage = this;
            throw e;
          }
          catch (IOException e) {
            // Other I/O failures are wrapped in InvalidProtocolBufferException2 with the same
            // message text.
            final InvalidProtocolBufferException2 exception = new InvalidProtocolBufferException2(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
          }
        }
        catch (Throwable e) {
          // On failure, keep what was parsed so far before rethrowing
          if (mutable) {
            this.items = Collections.unmodifiableList(this.items);
          }
          try {
            codedOutput.flush();
          }
          catch (IOException ex) {}
          finally {
            // The unknown bytes are taken in finally, so they are set even when flush throws.
            this.unknownFields = output.toByteString();
          }
          throw e;
        }
      }
      // Wrapping makes the parsed list read-only through items.
      if (mutable) {
        this.items = Collections.unmodifiableList(this.items);
      }
      try {
        codedOutput.flush();
      }
      catch (IOException ex2) {}
      finally {
        this.unknownFields = output.toByteString();
      }
    }
    catch (Throwable t) {
      // Any Throwable, checked or not, leaves here unchanged, without wrapping.
      throw sneakyThrow(t);
    }
  }
  
  @Override
  public final MessageBuilder5 toBuilder() {
    final RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
    // The new builder starts out holding this message's contents.
    builder.mergeFromMessage(this);
    return builder;
  }

  @Override
  public final MessageBuilder5 newBuilderForType() {
    return new RepeatedMessageBuilder();
  }

  @Override
  public final boolean isInitialized() {
    final byte memoizedIsInitialized = this.memoizedIsInitialized;
    if (memoizedIsInitialized == 1) {
      return true;
    }
    if (memoizedIsInitialized == 0) {
      return false;
    }
    // One uninitialized entry makes the whole message uninitialized; the result is cached as 0 or
    // 1.
    for (int i = 0; i < this.items.size(); ++i) {
      if (!((ProtoMessage2) this.items.get(i)).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int getSerializedSize() {
    final int memoizedSize = this.memoizedSize;
    if (memoizedSize != -1) {
      return memoizedSize;
    }
    int serializedSize = 0;
    for (int i = 0; i < this.items.size(); ++i) {
      // computeMessageSize gives each entry's encoded size as field 1; the unknown bytes are added
      // after.
      serializedSize += CodedOutputStream2.computeMessageSize(1, (DiveSession) this.items.get(i));
    }
    serializedSize += this.unknownFields.size();
    this.memoizedSize = serializedSize;
    return serializedSize;
  }
  
  @Override
  public final void writeTo(final CodedOutputStream2 output) {
    // Computes and caches the size before writing; the returned value is not used here.
    this.getSerializedSize();
    for (int i = 0; i < this.items.size(); ++i) {
      output.writeMessage(1, (DiveSession) this.items.get(i));
    }
    output.writeRawBytes(this.unknownFields);
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  static {
    // PARSER and an empty DEFAULT_INSTANCE are built once at class load; the default's items is
    // set here because the no-argument constructor leaves it unassigned.
    PARSER = new IntDefault(18);
    DEFAULT_INSTANCE = new RepeatedMessage();
    RepeatedMessage.DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
  }
}
