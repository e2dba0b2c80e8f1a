package unnamed;

// Band packet of type 16 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType16 {
    public static final ByteDecoder DECODER = PacketType16::new;

    public final byte[] data;

    public PacketType16(byte[] data) {
        this.data = data;
    }
}
