/*
 * Shared one-argument function that maps a KeyedDataSource to its key set, returned as a
 * Collection; the arity 1 goes to Lambda.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Lambda;

public final class GetCollectionFunction extends Lambda implements Function1 {
    public static final GetCollectionFunction instance = new GetCollectionFunction(1);

    @Override
    public final Object invoke(Object obj) {
        KeyedDataSource keyedDataSource = (KeyedDataSource) obj;
        keyedDataSource.getClass();
        return (Collection) keyedDataSource.getKeySet();
    }

    public GetCollectionFunction(int i) {
        super(i);
    }
}
