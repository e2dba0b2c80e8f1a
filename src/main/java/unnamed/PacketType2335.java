package unnamed;

// Band packet of type 2335 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType2335 {
    public static final ByteDecoder DECODER = PacketType2335::new;

    public final byte[] data;

    public PacketType2335(byte[] data) {
        this.data = data;
    }
}
