package unnamed;

/**
 * The visibility of a declaration as the class metadata stores it. EnumSwitchMaps maps the
 * ordinals INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED, PUBLIC and LOCAL to cases 1 to 6.
 */
public enum SixStateEnum {
    INTERNAL,
    PRIVATE,
    PROTECTED,
    PUBLIC,
    PRIVATE_TO_THIS,
    LOCAL
}
