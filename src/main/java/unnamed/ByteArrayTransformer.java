/*
 * Transform whose apply casts its input to byte[] and decodes it with the ByteDecoder held in
 * value.
 */
package unnamed;

public class ByteArrayTransformer extends ValueTransform {
    public ByteArrayTransformer(ByteDecoder by) {
        super(1, by);
    }

    @Override
    public final Object apply(final Object o) {
        return ((ByteDecoder) this.value).decode((byte[]) o);
    }
}
