package unnamed;

// Band packet of type 3 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType3 {
    public static final ByteDecoder DECODER = PacketType3::new;

    public final byte[] data;

    public PacketType3(byte[] data) {
        this.data = data;
    }
}
