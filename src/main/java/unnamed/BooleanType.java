package unnamed;

public final class BooleanType extends ValueType {
    /**
     * A shared instance with the default function and no adapter.
     */
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", TypeFactory.DEFAULT_FUNCTION, null);

    public BooleanType(String name, Function1 function, ValueAdapter adapter) {
        super(name, function, adapter);
    }
}
