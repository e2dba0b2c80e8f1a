package unnamed;

/**
 * Nullability that an annotation or a default gives a type. Declaration order fixes the ordinals:
 * NULLABLE is 0, NOT_NULL is 1 and FORCE_FLEXIBILITY is 2.
 */
public enum ActionType2 {

    NULLABLE,

    NOT_NULL,

    FORCE_FLEXIBILITY;
}
