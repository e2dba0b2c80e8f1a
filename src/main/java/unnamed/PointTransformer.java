package unnamed;

/**
 * Maps one point of a shape's outline to another: the result is the new point, packed into one
 * long as FloatPair.pack gives it.
 */
public interface PointTransformer {
    long transform(float x, float y);
}
