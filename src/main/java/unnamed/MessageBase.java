package unnamed;

/**
 * A message of the message runtime, or its builder: it names the default instance of its type.
 */
public interface MessageBase {
    ObjectKey2 getDefaultInstance();
}
