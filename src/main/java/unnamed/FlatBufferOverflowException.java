/*
 * Checked IOException raised when a write into a fixed-size byte array runs past its end; the
 * index error is kept as the cause.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
  private static final long serialVersionUID = -6947486886997889499L;

  public FlatBufferOverflowException(IndexOutOfBoundsException e) {
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.", e);
  }

  public FlatBufferOverflowException(String fieldName, IndexOutOfBoundsException e) {
    // The field name is appended after ": " at the end of the fixed message.
    super(
        "CodedOutputStream was writing to a flat byte array and ran out of space.: "
            .concat(fieldName), e);
  }
}
