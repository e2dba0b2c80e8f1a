package unnamed;

// Band packet of type 27 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType27 {
    public static final ByteDecoder DECODER = PacketType27::new;

    public final byte[] data;

    public PacketType27(byte[] data) {
        this.data = data;
    }
}
