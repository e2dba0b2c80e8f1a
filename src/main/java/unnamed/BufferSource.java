package unnamed;

import java.nio.ByteBuffer;

/**
 * Supplies buffers and field values to a reader or writer.
 */
public interface BufferSource {
    /**
     * Sets the mode of this buffer source.
     *
     * @param mode the mode to use
     */
    public void setMode(int mode);

    /**
     * Returns a {@link ByteBuffer} for the given capacity.
     *
     * @param capacity the required buffer capacity in bytes
     * @param littleEndian the byte order flag
     * @return the buffer
     */
    public ByteBuffer allocateBuffer(int capacity, int littleEndian);

    /**
     * Returns the value of a field.
     *
     * @param fieldIndex the index of the field
     * @param field the descriptor of the field
     * @return the field value
     */
    public Object readField(int fieldIndex, FieldDescriptor field);

}
