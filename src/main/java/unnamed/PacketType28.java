package unnamed;

// Band packet of type 28 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType28 {
    public static final ByteDecoder DECODER = PacketType28::new;

    public final byte[] data;

    public PacketType28(byte[] data) {
        this.data = data;
    }
}
