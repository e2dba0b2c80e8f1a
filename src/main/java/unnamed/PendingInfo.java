package unnamed;

/**
 * The band's answer to a resource transfer request (BleFirmwareTransfer): the answer's status
 * byte, its one-byte field and the two-byte id under which the header of the transfer is sent.
 * The id is also the size of the blocks that the band acknowledges one by one (DispatchTask2).
 */
public final class PendingInfo {
    public final int status;
    public final int kind;
    public final int id;

    public PendingInfo(int status, int kind, int id) {
        this.status = status;
        this.kind = kind;
        this.id = id;
    }
}
