package unnamed;

// Band packet of type 4 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType4 {
    public static final ByteDecoder DECODER = PacketType4::new;

    public final byte[] data;

    public PacketType4(byte[] data) {
        this.data = data;
    }
}
