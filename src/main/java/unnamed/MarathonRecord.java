package unnamed;

// One marathon entry of the band's live activity data (PacketMappings.buildPacket); its fields are not in the checkout, so it holds the entry's encoded bytes.
public final class MarathonRecord {
    public final byte[] data;

    public MarathonRecord(byte[] data) {
        this.data = data;
    }
}
