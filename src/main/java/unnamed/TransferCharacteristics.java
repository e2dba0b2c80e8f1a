package unnamed;

import java.util.UUID;

/**
 * The band characteristics that chunked transfer data comes in on and goes out on
 * (ChunkedTransferHandler). Their UUIDs are the band's own and not in the checkout, so both are
 * the nil UUID, which no band characteristic has.
 */
public final class TransferCharacteristics {
    public static final UUID INCOMING = new UUID(0L, 0L);
    public static final UUID OUTGOING = new UUID(0L, 0L);

    private TransferCharacteristics() {
    }
}
