package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;

/**
 * Operations on the project's sequences: mapping with the null results dropped, and collecting
 * into a list.
 */
public final class SequenceOps {

    private SequenceOps() {
    }

    /**
     * The values of sequence passed through transform, keeping only the results that are not
     * null; both steps run lazily as the result is walked.
     */
    public static FilteredSequence transform(IterableProvider sequence, Function1 transform) {
        return new FilteredSequence(new TransformedSequence(sequence, transform), false, IsNull.INSTANCE);
    }

    /** All values of sequence, in order, in a new list. */
    public static List toList(IterableProvider sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    /** True for null, false for any other value. */
    private static final class IsNull extends Lambda implements Function1 {
        static final IsNull INSTANCE = new IsNull();

        IsNull() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            return Boolean.valueOf(value == null);
        }
    }
}
