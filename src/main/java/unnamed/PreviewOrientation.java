package unnamed;

/**
 * How a camera's preview frames stand to the screen: unrotated, or rotated by a quarter turn
 * so that the preview's width and height swap.
 */
public abstract sealed class PreviewOrientation permits PreviewOrientation.Unrotated, PreviewOrientation.Rotated {

    public static final class Unrotated extends PreviewOrientation {
    }

    public static final class Rotated extends PreviewOrientation {
    }
}
