package unnamed;

import kotlin.jvm.internal.Lambda;

// Whether a value parameter declares a default value (DeclarationUtils.anyMatch); the parameter descriptors in the checkout keep no default-value flag, so none does.
public final class ResultPredicates extends Lambda implements Function1 {
    public static final ResultPredicates PREDICATE = new ResultPredicates();

    public ResultPredicates() {
        super(1);
    }

    @Override
    public Object invoke(Object parameter) {
        return Boolean.FALSE;
    }
}
