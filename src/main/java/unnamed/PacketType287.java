package unnamed;

// Band packet of type 287 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType287 {
    public static final ByteDecoder DECODER = PacketType287::new;

    public final byte[] data;

    public PacketType287(byte[] data) {
        this.data = data;
    }
}
