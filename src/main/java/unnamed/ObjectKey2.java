package unnamed;

/**
 * A message of the message runtime. The runtime writes and measures it through its schema and
 * its base class; lazy fields hold it once parsed.
 */
public interface ObjectKey2 extends MessageBase {
}
