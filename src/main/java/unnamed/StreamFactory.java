/*
 * Static helpers that build lazy sequences from a sequence, a supplier or a single nullable
 * element.
 */
package unnamed;

public class StreamFactory extends StreamFactoryBase {
    public static final FlattenedSequence wrapStream(IterableProvider sequence) {
        SelectorFunction function = new SelectorFunction(7);
        // A TransformedSequence is unwrapped so its source and transformer go straight into the
        // FlattenedSequence instead of one wrapper nesting inside another.
        if (sequence instanceof TransformedSequence) {
            TransformedSequence transformed = (TransformedSequence) sequence;
            return new FlattenedSequence(transformed.sequence, transformed.transformer, function);
        }
        return new FlattenedSequence(sequence, new SelectorFunction(8), function);
    }

    public static IterableProvider fromSource(ValueSupplier supplier) {
        CookieSequence sequence = new CookieSequence(supplier, new SupplierAdapter(1, supplier));
        return new OnceSequence(sequence);
    }

    public static IterableProvider ofNullable(Object element, Function1 func) {
        // A null element yields the shared empty iterable and func is not used.
        if (element == null) {
            return EmptyIterable.INSTANCE;
        }
        return new CookieSequence(new LazyFactory2(element, 5), func);
    }
}
