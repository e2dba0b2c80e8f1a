/*
 * Presents an owner's annotations as a collection of TypedSource2 values keyed by
 * ClassDescriptor2, converting raw entries through a cache that the constructor builds once. A
 * lookup first tries the owner's direct annotation through that cache and falls back to
 * AnnotationHelper. Iteration chains the cached conversions of all the owner's annotations with
 * one extra match for AppConfig.DEFAULT_ANNOTATION and wraps the result in a FilteredSequence. The
 * context supplies both the cache scope and the fallback lookups.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnnotatedSequence implements Collection2 {

    public final AnnotatedOwner owner;
    public final ComponentContext annotationsProvider;
    public final boolean includeInherited;
    /**
     * A converting cache wrapped around a SettingList callback bound to this instance; find and
     * iterator both send raw annotations through it, and find treats a null result as no match.
     */
    public final CacheProvider.CacheEntry filter;

    public AnnotatedSequence(ComponentContext context, AnnotatedOwner owner, boolean includeInherited) {
        context.getClass();
        owner.getClass();
        this.annotationsProvider = context;
        this.owner = owner;
        this.includeInherited = includeInherited;
        // The context's cache scope must be a CacheProvider, or the cast below throws
        // ClassCastException during construction.
        CacheScope cacheScope = context.components.cacheScope;
        SettingList callback = new SettingList(this, 17);
        this.filter = ((CacheProvider) cacheScope).createCache(callback);
    }

    @Override
    public final boolean contains(ClassDescriptor2 e) {
        return BlockTableF.contains(this, e);
    }

    @Override
    public final TypedSource2 find(ClassDescriptor2 fqName) {
        fqName.getClass();
        AnnotatedOwner annotatedOwner = this.owner;
        TrackableSource directMatch = annotatedOwner.findAnnotation(fqName);
        // A direct hit is returned only when the cache turns it into a non-null value; otherwise
        // the same owner and context go to AnnotationHelper.
        if (directMatch != null) {
            TypedSource2 matched = (TypedSource2) this.filter.invoke(directMatch);
            if (matched != null) {
                return matched;
            }
        }
        return AnnotationHelper.findAnnotation(fqName, annotatedOwner, this.annotationsProvider);
    }

    @Override
    public final boolean isEmpty() {
        // Looks only at the owner's own annotations, not at the extra match that iterator appends.
        return this.owner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotatedOwner target = this.owner;
        Iterable allAnnotations = (Iterable) target.getAnnotations();
        allAnnotations.getClass();
        IterableSource iterableSource = new IterableSource(allAnnotations);
        CacheProvider.CacheEntry cacheEntry = this.filter;
        cacheEntry.getClass();
        TransformedSequence transformedSequence = new TransformedSequence(iterableSource, cacheEntry);
        fw4 name = AnnotationHelper.DEFAULT_NAME;
        ComponentContext componentContext = this.annotationsProvider;
        AnnotationMatch match = AnnotationHelper.findAnnotation(AppConfig.DEFAULT_ANNOTATION, target, componentContext);
        // Order matters for callers: the converted owner annotations come first and the single
        // match comes last; both are flattened into one stream before filtering.
        IterableProvider[] iterableProviderArr = new IterableProvider[2];
        iterableProviderArr[0] = transformedSequence;
        iterableProviderArr[1] = new MatchProvider(match);
        StreamSource flattenedSequence = StreamFactory.wrapStream(UtilsArray.asList(iterableProviderArr));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(9);
        FilteredSequence filteredSequence = new FilteredSequence(flattenedSequence, false, functionDispatcher);
        return new SequenceIterator2(filteredSequence);
    }

    /**
     * Default-argument constructor: when bit 4 of mask is set, includeInherited is replaced by
     * false. With mask 4 it becomes false, and with mask 0 the passed value is kept.
     */
    public /* synthetic */ AnnotatedSequence(ComponentContext context, AnnotatedOwner owner, boolean includeInherited, int mask, DefaultConstructorMarker marker) {
        this(context, owner, (mask & 4) != 0 ? false : includeInherited);
    }
}
