/*
 * A zero-argument lambda that resolves its captured source through SourceResolver, passing false,
 * each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SourceValueLambda extends Lambda implements Function0 {

    public final SourceTable.SourceData source;

    public SourceValueLambda(SourceTable.SourceData source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return SourceResolver.resolve(source, false);
    }
}
