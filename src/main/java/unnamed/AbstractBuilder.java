package unnamed;

/**
 * Builder of one generated message type: it keeps the unknown fields read or merged so far, builds
 * the message, and merges another message of its type, or the fields read from a stream, into
 * itself.
 */
public abstract class AbstractBuilder extends MessageFramework.BuilderType implements BaseDiveSession {
    public UnknownFieldSet2 unknownFields = UnknownFieldSet2.EMPTY;

    /**
     * Builds the message, failing when a required field is missing.
     */
    public abstract DiveSession build();

    /**
     * Merges a message of this builder's type; set fields replace, lists and unknown fields append.
     */
    public abstract AbstractBuilder mergeFrom(BuilderInput message);

    public abstract MessageBuilder5 mergeFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2;
}
