/*
 * Fold step that stores each visited element into a slot of a shared array.
 */
package unnamed;

import kotlin.Unit;

public final class ArrayAppender implements FoldOperation {
    public final IntHolder2 $index;
    public final CoroutineContext[] $result;

    public ArrayAppender(final CoroutineContext[] entries, final IntHolder2 index) {
        this.$result = entries;
        this.$index = index;
    }

    @Override
    public final Object invoke(final Object unit, final Object element) {
        // Writes at index.value and then advances it, so the array needs one slot for each element
        // folded.
        $result[this.$index.value++] = (ContextElement2) element;
        return Unit.INSTANCE;
    }
}
