package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * True for a class without a simple name (an anonymous class), which the nested-class names leave
 * out.
 */
public final class SequencePredicate extends Lambda implements Function1 {
    public static final SequencePredicate INSTANCE = new SequencePredicate(1);

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(((Class) value).getSimpleName().length() == 0);
    }

    public SequencePredicate(int arity) {
        super(arity);
    }
}
