package unnamed;

/**
 * Hidden string table (request paths and URI schemes): each index stands for one stored text,
 * built from its bytes. The bytes are blanked in this checkout and the texts are hidden, so every
 * index gives the empty string.
 */
public final class QueryKind {
    public final int index;

    public QueryKind(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
