package unnamed;

/**
 * How TypeParameterEraser erases upper bounds: keepTypeArguments keeps an argument of a class
 * bound that holds no type parameter instead of making it a star, and eraseAllBounds erases every
 * upper bound of a list rather than only the first.
 */
public final class TypeSettings {
    public final boolean keepTypeArguments;
    public final boolean eraseAllBounds;

    public TypeSettings(boolean keepTypeArguments, boolean eraseAllBounds) {
        this.keepTypeArguments = keepTypeArguments;
        this.eraseAllBounds = eraseAllBounds;
    }
}
