package unnamed;

/**
 * The constant null.
 */
public final class NullConstant extends BaseHolder2 {
    public NullConstant() {
        super(null);
    }
}
