package unnamed;

// Band packet of type 11 as PacketMappings.TYPE_HANDLERS decodes it; the band's byte layout of it is not in the checkout, so it holds the raw bytes.
public final class PacketType11 {
    public static final ByteDecoder DECODER = PacketType11::new;

    public final byte[] data;

    public PacketType11(byte[] data) {
        this.data = data;
    }
}
