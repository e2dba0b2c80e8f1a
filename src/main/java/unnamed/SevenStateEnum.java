package unnamed;

/**
 * The kind of a class as the class metadata stores it; the first six match ClassKind2 and the
 * companion object is a kind of its own.
 */
public enum SevenStateEnum {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT,
    COMPANION_OBJECT
}
