/*
 * Holds integer constants naming card view style resources: a base style, a default style, and
 * dark and light variants.
 */
package unnamed;

public abstract class CardViewStyles {
    public static final int Base_CardView = 2132017440;
    public static final int CardView = 2132017715;
    public static final int CardView_Dark = 2132017716;
    public static final int CardView_Light = 2132017717;
}
