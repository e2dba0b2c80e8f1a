package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;

/**
 * What the date-time copy writes in place of its objects: a type byte, then the object's values.
 * Reading it back gives the object again. Type 67 is a Year, written as its year.
 */
public final class SerializationProxy implements Externalizable {
    private static final long serialVersionUID = 1L;
    public static final byte YEAR_TYPE = 67;
    public byte type;
    public Object object;

    public SerializationProxy() {
    }

    public SerializationProxy(byte type, Object object) {
        this.type = type;
        this.object = object;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeByte(this.type);
        if (this.type == YEAR_TYPE) {
            out.writeInt(((Year) this.object).year);
        } else {
            throw new InvalidClassException("Unknown serialized type");
        }
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        this.type = in.readByte();
        if (this.type == YEAR_TYPE) {
            this.object = Year.of(in.readInt());
        } else {
            throw new StreamCorruptedException("Unknown serialized type");
        }
    }

    private Object readResolve() {
        return this.object;
    }
}
