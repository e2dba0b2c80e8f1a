package unnamed;

/**
 * Kind of class file that a class's metadata annotation (its k value) describes.
 */
public enum HeaderKind {
    UNKNOWN(0),
    CLASS(1),
    FILE_FACADE(2),
    SYNTHETIC_CLASS(3),
    MULTIFILE_CLASS(4),
    MULTIFILE_CLASS_PART(5);

    public final int id;

    /** The kind's companion, which switches over kinds read before they branch (EnumSwitchMapHolder). */
    public static final Companion Companion = new Companion();

    HeaderKind(int id) {
        this.id = id;
    }

    /**
     * The kind with the given id; an id this version does not know is UNKNOWN.
     */
    public static HeaderKind getById(int id) {
        for (HeaderKind kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return UNKNOWN;
    }

    public static final class Companion {
    }
}
