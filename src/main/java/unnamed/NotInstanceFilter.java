package unnamed;

public final class NotInstanceFilter extends LambdaBase implements f72 {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter(1);

    public NotInstanceFilter(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns true unless the descriptor is a HeaderItem. Null input throws
        // NullPointerException at getClass().
        DeclarationDescriptor descriptor = (DeclarationDescriptor) obj;
        descriptor.getClass();
        return !(descriptor instanceof HeaderItem);
    }
}
