/*
 * Computes nothing at construction; each getValue2 call resolves the stored cache again through
 * SourceResolver with the flag true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

// Lazily resolves the given source through SourceResolver.
public final class DeferredResolver extends Lambda implements ValueSupplier {

    public final Resolver2.ResolverCache source;

    /**
     * The 0 passed to Lambda is its arity, since this function takes no arguments.
     */
    public DeferredResolver(Resolver2.ResolverCache resolverCache) {
        super(0);
        this.source = resolverCache;
    }

    @Override
    public final Object getValue2() {
        return SourceResolver.resolve(this.source, true);
    }
}
