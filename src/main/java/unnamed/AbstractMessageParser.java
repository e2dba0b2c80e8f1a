/*
 * Parses one length-delimited message from a stream. parseFrom reads a base-128 varint length
 * prefix one byte at a time and wraps the stream in a LimitedInputStream of that size. It then
 * passes a CodedInput over that limited stream to the subclass's apply, and finally checks the
 * last tag and the required fields. Any failure surfaces as InvalidProtocolBufferException2, and a
 * message already built is attached as unfinishedMessage. The static block runs when this class is
 * initialized, before any subclass is.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessageParser implements ValueCallback3 {
  // Touches WorkRegistry so that its static state is initialized.
  static {
    int flag = WorkRegistry.DEFAULT_ID;
  }
  
  /**
   * A null message passes. An uninitialized message becomes an exception whose text comes from
   * MissingRequiredFieldsException, built with its MessageFramework constructor when the message
   * is one.
   */
  public static void checkInitialized(DiveSession message) 
          throws  InvalidProtocolBufferException2 {
    if (message != null && !message.isInitialized()) {
      Throwable throwable;
      if (message instanceof MessageFramework) {
        throwable = new MissingRequiredFieldsException((MessageFramework) message);
      } else {
        throwable = new MissingRequiredFieldsException(message);
      }

      // Only the text of the MissingRequiredFieldsException is kept; that throwable itself is
      // never thrown.
      InvalidProtocolBufferException2 exception2 =
          new InvalidProtocolBufferException2(throwable.getMessage());
      exception2.unfinishedMessage = message;
      throw exception2;
    }

  }

  /**
   * Reads a varint length prefix and then parses a message of that length.
   * Returns null when the stream is already at its end.
   */
  public final DiveSession parseFrom(
      InputStream input, WorkRegistry extensionRegistry)
      throws  InvalidProtocolBufferException2 {
    
    DiveSession message = null;
    int firstByte = -1;
    try {
      firstByte = input.read();
    } catch (IOException e) {
      throw new InvalidProtocolBufferException2(e.getMessage());
    }
    // End of stream before any byte means there is no message, and the null then passes
    // checkInitialized.
    if (firstByte == -1) {
      message = null;
    } else {
      int size = firstByte;
      try {
        // A set high bit means more length bytes follow, each adding 7 bits at the next shift; for
        // example 0xAC then 0x02 gives 44 | (2 << 7) = 300.
        if ((firstByte & 0x80) != 0) {
          size = firstByte & 0x7f;

          int shift = 7;
          readVarint:
          while (true) {
            // The first byte plus four more, at shifts 7, 14, 21 and 28, fill the int.
            if (shift >= 32) {
              // Discard the upper bytes of a varint longer than 32 bits.
              for (; shift < 64; shift += 7) {
                int b = input.read();
                if (b == -1) {
                  throw InvalidProtocolBufferException2.truncatedMessage();
                }

                if ((b & 0x80) == 0) {
                  break readVarint;
                }
              }
              // Reached only when all ten bytes of the prefix had the continuation bit set.
              throw new InvalidProtocolBufferException2(
                  "CodedInputStream encountered a malformed varint.");
            } else {
              int b = input.read();
              if (b == -1) {
                throw InvalidProtocolBufferException2.truncatedMessage();
              } else if ((b & 0x80) == 0) {
                size |= (b & 0x7f) << shift;
                break;
              } else {
                size |= (b & 0x7f) << shift;
              }
            }

            shift += 7;
          }
        }
      } catch (IOException e) {
        throw new InvalidProtocolBufferException2(e.getMessage());
      }

      // The limit stops apply from reading past this message, so bytes after it stay in the
      // stream.
      LimitedInputStream limitedInput = new LimitedInputStream(input, size);
      CodedInput codedInput = new CodedInput(limitedInput);
      message = (DiveSession) apply(codedInput, extensionRegistry);
      try {
        // On failure the partly built message is attached before the exception is rethrown.
        codedInput.checkLastTagWas(0);
      } catch (InvalidProtocolBufferException2 e) {
        e.unfinishedMessage = message;
        throw e;
      }
    }
    checkInitialized(message);
    return message;
  }
}
