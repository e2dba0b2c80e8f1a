package unnamed;

// The serialized metadata message of one function, that a deserialized function keeps; the message's fields are not read in the checkout, so it adds no members.
public interface ProtoTable extends DiveSession {
}
