package unnamed;

/**
 * A member declaration read from serialized metadata: the resolver of its names, the table of its
 * types, its serialized message and the version requirements it came with.
 */
public interface DeserializedMember {
    KeyResolver getSettings();

    Named getConfig();

    DiveSession getStatus();

    ValidatedItemList getConnection();
}
