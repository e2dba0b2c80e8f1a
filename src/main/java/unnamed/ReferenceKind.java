package unnamed;

/**
 * Distinguishes supertype references from common ones.
 */
public enum ReferenceKind
{
    SUPERTYPE,
    COMMON;

    private ReferenceKind(){
    }
}
