/*
 * A two-argument fold step that looks up the given ObjectKey in a Results' singles map and returns
 * whatever is found there. The shared INSTANCE is built with arity 2.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class MapLookup extends Lambda implements FoldOperation {
    public static final MapLookup INSTANCE = new MapLookup(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AbstractQueryHandler.Results $this$foldEach = (AbstractQueryHandler.Results) obj;
        ObjectKey it = (ObjectKey) obj2;
        return $this$foldEach.singles.get(it);
    }

    public MapLookup(int arity) {
        super(arity);
    }
}
