package unnamed;

// Band packet of type 2079 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType2079 {
    public static final ByteDecoder DECODER = PacketType2079::new;

    public final byte[] data;

    public PacketType2079(byte[] data) {
        this.data = data;
    }
}
