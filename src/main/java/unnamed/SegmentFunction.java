/*
 * Kotlin one-argument lambda over a HeaderTable, chosen by kind: kind 0 steps an index forward,
 * and any other kind maps an index to a slice of the table's source text.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SegmentFunction
extends Lambda
implements Function1 {
    public final int kind;
    public final HeaderTable source;

    public SegmentFunction(HeaderTable headerTable, int n) {
        super(1);
        this.kind = n;
        this.source = headerTable;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        HeaderTable table = this.source;
        switch (kind) {
            case 0: {
                int next = ((Number)object).intValue() + 1;
                // Returns null once the next index reaches table.size, so from 3 with size 4 the
                // result is null.
                return next >= table.size ? null : Integer.valueOf(next);
            }
            default: {
                int index = ((Number)object).intValue();
                // Index i reads its bounds from headers[i + 4] and headers[i + 5], so index 0
                // spans headers[4] to headers[5].
                return table.source.subSequence(table.headers[index + 4], table.headers[index + 5]);
            }
        }
    }
}
