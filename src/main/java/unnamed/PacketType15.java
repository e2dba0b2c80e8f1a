package unnamed;

// Band packet of type 15 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType15 {
    public static final ByteDecoder DECODER = PacketType15::new;

    public final byte[] data;

    public PacketType15(byte[] data) {
        this.data = data;
    }
}
