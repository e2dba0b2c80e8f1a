/*
 * Defers a filtered sample lookup. The constructor captures the owner and every query argument,
 * and each call to getValue2 runs the lookup again through the owner's resolver and returns its
 * result as a list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyQuery extends Lambda implements ValueSupplier {
    public final MemberReader owner;
    public final AnnotationContainer request;
    public final DiveSession type;
    public final int offset;
    public final int count;
    public final SettingsMessage options;

    public LazyQuery(MemberReader owner, AnnotationContainer request, DiveSession type, int offset, int count, SettingsMessage options) {
        // Arity 0, because the value is produced without arguments.
        super(0);
        this.owner = owner;
        this.request = request;
        this.type = type;
        this.offset = offset;
        this.count = count;
        this.options = options;
    }

    @Override
    public final Object getValue2() {
        // toList gives callers a List even though the resolver hands back an Iterable.
        return kotlin.collections.CollectionsKt.toList((Iterable) this.owner.readerContext.components.valueResolver.findFilteredSamples(this.request, this.type, this.offset, this.count, this.options));
    }
}
