/*
 * transform hands its argument straight to the wrapped Function1 and returns that result
 * unchanged.
 */
package unnamed;

/**
 * Adapts a {@link Function1} to {@link Transformer2}.
 */
public final class Function1Delegate implements Transformer2{

    public final Function1 function;

    public Function1Delegate(Function1 function){
        this.function = function;
    }


    @Override
    public Object transform(final WrappedIOException3 src) {
        return function.invoke(src);
    }
}
