package unnamed;

/**
 * How the type renderer's options (ActivityCallbacks2.setCallback) name classifiers: the two
 * policies that the option presets pick.
 */
public enum Category {
    DEFAULT,
    defaultCategory;
}
