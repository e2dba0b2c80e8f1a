package unnamed;

/**
 * A transfer of files, as a suspended file copy (FileCopyContinuation) keeps it between
 * resumptions. The copy only holds the entry it is at and calls no member of it.
 */
public final class Transfer {

    private Transfer() {
    }

    /** The entry of the transfer that the copy is at. */
    public static final class Entry {
    }
}
