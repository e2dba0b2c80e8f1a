package unnamed;

// Band packet of type 12 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType12 {
    public static final ByteDecoder DECODER = PacketType12::new;

    public final byte[] data;

    public PacketType12(byte[] data) {
        this.data = data;
    }
}
