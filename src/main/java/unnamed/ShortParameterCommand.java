/*
 * SchemeData that holds data with a null first argument, plus a short type.
 */
package unnamed;

public class ShortParameterCommand extends SchemeData {
    public final short type;

    public ShortParameterCommand(short type, byte[] data) {
        super(null, data);
        this.type = type;
    }
}
