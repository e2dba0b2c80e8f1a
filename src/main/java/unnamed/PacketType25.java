package unnamed;

// Band packet of type 25 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType25 {
    public static final ByteDecoder DECODER = PacketType25::new;

    public final byte[] data;

    public PacketType25(byte[] data) {
        this.data = data;
    }
}
