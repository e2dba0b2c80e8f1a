package unnamed;

// Band packet of type 13 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType13 {
    public static final ByteDecoder DECODER = PacketType13::new;

    public final byte[] data;

    public PacketType13(byte[] data) {
        this.data = data;
    }
}
