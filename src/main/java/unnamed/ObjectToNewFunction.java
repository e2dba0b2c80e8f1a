package unnamed;

import java.util.function.Function;

public final class ObjectToNewFunction implements Function
{

    public static final ObjectToNewFunction INSTANCE;

    @Override
    public final Object apply(final Object o) {
        return new MappedValue();
    }

    // 静态代码块
    static
    {
        INSTANCE = new ObjectToNewFunction();
    }
}
