package unnamed;

/**
 * The optional detail block of a PacketRecord: an id, a type, a value (written as a whole
 * number), an offset, a timestamp in milliseconds and a code.
 */
public final class PacketDetail {
    public int id;
    public int type;
    public double value;
    public int offset;
    public long timestamp;
    public int code;
}
