package unnamed;

/**
 * Builder of a protocol message; parseFrom merges the fields read from the input into it.
 */
public interface MessageBuilder5 {
    MessageBuilder5 parseFrom(CodedInput input, WorkRegistry registry) throws InvalidProtocolBufferException2;
}
