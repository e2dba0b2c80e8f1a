/*
 * Reads annotation lists stored as extensions on several message types and converts each entry
 * through ProtoAnnotationMapper. Each find method follows one shape: pick an extension key from
 * protoTypes, read the list, treat a missing list as empty, then map every CommandMessage entry
 * with a KeyResolver into a new list in the same order. The methods differ in which message they
 * read, which key they use and whether entries go through map or mapAnnotation. Some choose the
 * key from the message's runtime type and a kind code. resolveMember maps one optional value
 * instead of a list, and resolveType returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ProtoAnnotationLoader implements ValueResolver2 {
    /**
     * Built once in the constructor from the module and class resolver context, and shared by
     * every lookup.
     */
    public final ProtoAnnotationMapper annotationMapper;
    /**
     * The methods check keys j, k, e and i for null and fall back to an empty list when they are;
     * the other keys go straight to getExtension.
     */
    public final ViewModelDependencies protoTypes;

    public ProtoAnnotationLoader(ModuleDescriptor moduleDescriptor, ClassResolverContext classResolverContext, ViewModelDependencies viewModelDependencies) {
        this.protoTypes = viewModelDependencies;
        this.annotationMapper = new ProtoAnnotationMapper(moduleDescriptor, classResolverContext);
    }

    @Override // unnamed.ValueResolver2
    public final ArrayList findDaySamples(ProfileConfig2 profileConfig2, KeyResolver keyResolver) {
        // A missing extension becomes Collections.EMPTY_LIST, so the loop runs zero times and an empty list is
        // returned.
        List list = (List) profileConfig2.getExtension(this.protoTypes.o);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        // collectionSizeOrDefault returns the collection's own size, so the result list is sized
        // to the entry count; the 10 only applies to iterables that are not collections.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each entry is cast to CommandMessage, so a list holding any other type fails with
            // ClassCastException here.
            arrayList.add(this.annotationMapper.map((CommandMessage) it.next(), keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final ArrayList findRangeSamples(ControlMessage controlMessage, KeyResolver keyResolver) {
        // Same flow as findDaySamples, reading key p from the ControlMessage and still using map
        // rather than mapAnnotation.
        List list = (List) controlMessage.getExtension(this.protoTypes.p);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.map((CommandMessage) it.next(), keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final List findWeightSamples(AnnotationContainer container, DefaultMessage defaultMessage) {
        // From here on the resolver comes from the container instead of a parameter, and entries
        // go through mapAnnotation.
        List list = (List) defaultMessage.getExtension(this.protoTypes.l);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final List findSourceSamples(AnnotationContainer container, ArchiveRegistry archiveRegistry) {
        List list;
        ValueDelegate fieldKey = this.protoTypes.j;
        // With no key there is nothing to look up, so the null list falls through to the
        // empty-list default below.
        if (fieldKey != null) {
            list = (List) archiveRegistry.getExtension(fieldKey);
        } else {
            list = null;
        }
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final ArrayList findOverview(AnnotationContainer.ClassContainer classContainer) {
        // Both the message and the resolver come from the class container itself.
        List list = (List) classContainer.message.getExtension(this.protoTypes.c);
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), classContainer.keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final Object resolveType(AnnotationContainer container, ArchiveRegistry archiveRegistry, KotlinType kotlinType) {
        return null;
    }

    @Override // unnamed.ValueResolver2
    public final List findGoalSamples(AnnotationContainer container, ArchiveRegistry archiveRegistry) {
        List list;
        ValueDelegate delegateKey = this.protoTypes.k;
        // Key k is handled the same way as key j in findSourceSamples.
        if (delegateKey != null) {
            list = (List) archiveRegistry.getExtension(delegateKey);
        } else {
            list = null;
        }
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final List findPagedSamples(AnnotationContainer container, DiveSession message, int kind) {
        List list = null;
        // Kind 0 is rejected first: throw null raises a NullPointerException before the message is
        // examined.
        if (kind == 0) {
            throw null;
        }
        ViewModelDependencies protoTypes = this.protoTypes;
        // The message type chooses the key: CallableMessage reads e, ArchiveRegistry reads i after
        // a kind check, and any other type goes to Preconditions2.throwIllegalStateMessage, with
        // null returned if that call comes back.
        if (message instanceof CallableMessage) {
            ValueDelegate receiverKey = protoTypes.e;
            if (receiverKey != null) {
                list = (List) ((CallableMessage) message).getExtension(receiverKey);
            }
        } else {
            if (!(message instanceof ArchiveRegistry)) {
                Preconditions2.throwIllegalStateMessage(message, "Unknown message: ");
                return null;
            }
            // Only ordinals 1, 2 and 3 pass. The exception text names the raw kind, not the
            // ordinal: FUNCTION for 1, PROPERTY for 2, PROPERTY_GETTER for 3, PROPERTY_SETTER for
            // 4 and null otherwise.
            int ordinal = ColorMath.ordinal(kind);
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                throw new IllegalStateException("Unsupported callable kind with property proto for receiver annotations: "
                        .concat(kind != 1
                        ? kind != 2 ? kind != 3 ? kind != 4 ? "null" : "PROPERTY_SETTER" : "PROPERTY_GETTER" : "PROPERTY"
                        : "FUNCTION").toString());
            }
            ValueDelegate receiverKey = protoTypes.i;
            if (receiverKey != null) {
                list = (List) ((ArchiveRegistry) message).getExtension(receiverKey);
            }
        }
        if (list == null) {
            list = Collections.EMPTY_LIST;
        }
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
        }
        return arrayList;
    }

    @Override // unnamed.ValueResolver2
    public final List findCountedSamples(AnnotationContainer container, DiveSession diveSession, int kind) {
        List list;
        if (kind != 0) {
            // MessageWithLists is tested before CallableMessage, so a message that is both reads
            // key b.
            if (diveSession instanceof MessageWithLists) {
                list = (List) ((MessageWithLists) diveSession).getExtension(this.protoTypes.b);
            } else if (diveSession instanceof CallableMessage) {
                list = (List) ((CallableMessage) diveSession).getExtension(this.protoTypes.d);
            } else if (!(diveSession instanceof ArchiveRegistry)) {
                Preconditions2.throwIllegalStateMessage(diveSession, "Unknown message: ");
                return null;
            } else {
                // For ArchiveRegistry the ordinal picks the key: 1 reads f, 2 reads g and 3 reads
                // h; any other ordinal goes to StringConstantSupplier.throwIllegalState, with null
                // returned if that call comes back.
                int ordinal = ColorMath.ordinal(kind);
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            StringConstantSupplier.throwIllegalState("Unsupported callable kind with property proto");
                            return null;
                        }
                        list = (List) ((ArchiveRegistry) diveSession).getExtension(this.protoTypes.h);
                    } else {
                        list = (List) ((ArchiveRegistry) diveSession).getExtension(this.protoTypes.g);
                    }
                } else {
                    list = (List) ((ArchiveRegistry) diveSession).getExtension(this.protoTypes.f);
                }
            }
            // Still inside the kind check, so list building only runs for a non-zero kind; kind 0
            // skips to throw null at the end.
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
            }
            return arrayList;
        }
        throw null;
    }

    @Override // unnamed.ValueResolver2
    public final Object resolveMember(AnnotationContainer container, ArchiveRegistry archiveRegistry, KotlinType kotlinType) {
        // A null result from ErrorLogger.getExtensionOrNull is returned as null without calling
        // the mapper.
        BuiltMessage valueMessage = (BuiltMessage) ErrorLogger.getExtensionOrNull(archiveRegistry, this.protoTypes.m);
        if (valueMessage == null) {
            return null;
        }
        // Unlike the list methods, the caller's KotlinType is passed through to mapValue together
        // with the message.
        return this.annotationMapper.mapValue(kotlinType, valueMessage, container.keyResolver);
    }

    @Override // unnamed.ValueResolver2
    public final List findFilteredSamples(AnnotationContainer container, DiveSession diveSession, int kind, int index, SettingsMessage settingsMessage) {
        // Only key n on the SettingsMessage is read; diveSession and index do not affect the
        // result, and kind 0 ends in throw null.
        if (kind != 0) {
            List list = (List) settingsMessage.getExtension(this.protoTypes.n);
            if (list == null) {
                list = Collections.EMPTY_LIST;
            }
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(this.annotationMapper.mapAnnotation((CommandMessage) it.next(), container.keyResolver));
            }
            return arrayList;
        }
        throw null;
    }
}
