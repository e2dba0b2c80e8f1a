package unnamed;

// Band packet of type 7 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType7 {
    public static final ByteDecoder DECODER = PacketType7::new;

    public final byte[] data;

    public PacketType7(byte[] data) {
        this.data = data;
    }
}
