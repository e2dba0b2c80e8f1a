package unnamed;

/**
 * How a message runtime stores the unknown fields of a message object.
 */
public abstract class ObjectSchemaLite {
    public abstract void setUnknownFields(Object message, Object unknownFields);
}
