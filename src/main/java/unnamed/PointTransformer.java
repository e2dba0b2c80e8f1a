package unnamed;

/**
 * Maps one point of a shape's outline to another: the result is the new point, packed into one
 * long as FloatPair.pack gives it.
 */
public interface PointTransformer {
    long transform(float x, float y);

    /** The packed point mapped through the transformer. */
    static long transformOffset(long packed, PointTransformer transformer) {
        return transformer.transform(CommonUtils2.getOffsetX(packed), CommonUtils2.getOffsetY(packed));
    }
}
