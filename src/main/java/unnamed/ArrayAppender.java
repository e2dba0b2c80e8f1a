package unnamed;

import kotlin.Unit;

public final class ArrayAppender implements FoldOperation {
    public final IntCounter $index;
    public final ContextEntry[] $result;

    public ArrayAppender(final ContextEntry[] entries, final IntCounter index) {
        this.$result = entries;
        this.$index = index;
    }

    @Override
    public final Object invoke(final Object unit, final Object element) {
        $result[this.$index.value++] = (ContextElement2) element;
        return Unit.INSTANCE;
    }
}
