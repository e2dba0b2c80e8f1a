/*
 * A deferred supplier. When getValue runs, it finds the annotation container for the reader
 * context's owner and asks the value resolver for one of two sample lists keyed by the stored
 * ArchiveRegistry, with usesGetter choosing which list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class LazyAnnotations extends Lambda implements ValueSupplier {
    public final MemberReader context;
    public final ArchiveRegistry propertyName;
    public final boolean usesGetter;

    public LazyAnnotations(MemberReader memberReader, boolean usesGetter, ArchiveRegistry propertyMessage) {
        // Arity 0 for the Kotlin Lambda base class, matching the argument-free getValue.
        super(0);
        this.context = memberReader;
        this.usesGetter = usesGetter;
        this.propertyName = propertyMessage;
    }

    @Override
    public final Object getValue() {
        MemberReader memberReader = this.context;
        ReaderContext readerContext = memberReader.readerContext;
        AnnotationContainer container = memberReader.toContainer(readerContext.owner);
        List list;
        if (container != null) {
            ComponentHolder components = readerContext.components;
            boolean usesGetter = this.usesGetter;
            ArchiveRegistry propertyMessage = this.propertyName;
            // true reads findGoalSamples and false reads findSourceSamples. Either result is
            // turned into a List with toList, so later changes to the resolver's iterable are not
            // seen.
            if (usesGetter) {
                list = kotlin.collections.CollectionsKt.toList((Iterable) components.valueResolver.findGoalSamples(container, propertyMessage));
            } else {
                list = kotlin.collections.CollectionsKt.toList((Iterable) components.valueResolver.findSourceSamples(container, propertyMessage));
            }
        } else {
            // A null container skips the resolver entirely.
            list = null;
        }
        // Never returns null: when there is no container, the result is the shared Collections.EMPTY_LIST
        // instance.
        return list == null ? Collections.EMPTY_LIST : list;
    }
}
