package unnamed;

/**
 * The band's answer to a transfer request: the block size it takes and the transfer kind it
 * asks for.
 */
public class ChunkHeader {
    public int size;
    public byte kind;
}
