package unnamed;

// Band packet of type 19 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType19 {
    public static final ByteDecoder DECODER = PacketType19::new;

    public final byte[] data;

    public PacketType19(byte[] data) {
        this.data = data;
    }
}
