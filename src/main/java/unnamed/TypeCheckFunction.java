package unnamed;

public final class TypeCheckFunction extends LambdaBase implements f72 {
    public static final TypeCheckFunction INSTANCE = new TypeCheckFunction(1);

    public TypeCheckFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        AbstractConfigBuilder config = (AbstractConfigBuilder) value;
        return config instanceof TimedRecord2;
    }
}
