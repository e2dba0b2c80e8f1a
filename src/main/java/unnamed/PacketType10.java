package unnamed;

// Band packet of type 10 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType10 {
    public static final ByteDecoder DECODER = PacketType10::new;

    public final byte[] data;

    public PacketType10(byte[] data) {
        this.data = data;
    }
}
