/*
 * Converts value with context.W, passes it to approximator.h under INVARIANT variance, and returns
 * context.f of that.
 */
package unnamed;

public final class SubstitutionTransform extends oh7.a.a_2 {
    public final lo0 context;
    public final mj7 approximator;

    public SubstitutionTransform(lo0 context, mj7 approximator) {
        this.context = context;
        this.approximator = approximator;
    }

    @Override
    public final jf6 a(oh7 key, ta3 value) {
        // These calls throw NullPointerException for a null key or value before context is
        // touched.
        key.getClass();
        value.getClass();
        hf6 type = context.W(value);
        hf6 result = context.f(approximator.h(Variance.INVARIANT, type));
        result.getClass();
        return result;
    }
}
