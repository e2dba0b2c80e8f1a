package unnamed;

public final class ToStringLambda extends LambdaBase implements f72 {
    public static final ToStringLambda INSTANCE = new ToStringLambda(1);

    public ToStringLambda(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type. getClass() rejects null before
        // toString is called.
        ma3 kotlinType = (ma3) obj;
        kotlinType.getClass();
        return kotlinType.toString();
    }
}
