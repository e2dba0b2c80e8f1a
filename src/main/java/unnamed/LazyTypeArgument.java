/*
 * Computes a value on demand for one argument index, with the behavior chosen by kind. Kind 0
 * resolves the Java reflection Type of a type argument from a KTypeInfo. Any other kind asks a
 * MemberReader's value resolver for samples for a DiveSession: counted samples for kind 1, paged
 * samples otherwise. The constructor used decides what owner and typeProvider hold, and getValue2
 * casts them back based on kind.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class LazyTypeArgument extends Lambda implements ValueSupplier {
    public final int kind;
    public final Object owner;
    public final Object typeProvider;
    public final int argIndex;

    // Constructor for MemberReader-based loading (kinds 1 and 2)
    public LazyTypeArgument(MemberReader owner, DiveSession session, int argIndex, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.typeProvider = session;
        this.argIndex = argIndex;
    }

    // Constructor for KTypeInfo lazy argument (kind = 0)
    public LazyTypeArgument(KTypeInfo owner, int argIndex, Tracker2 typeProvider) {
        super(0);
        this.kind = 0;
        this.owner = owner;
        this.argIndex = argIndex;
        this.typeProvider = typeProvider;
    }

    @Override
    public final Object getValue2() {
        // This empty-list default is what the non-zero kinds return when no container or value is
        // found; kind 0 never uses it.
        Object result = Collections.EMPTY_LIST;

        switch (this.kind) {
            case 0: {
                int index = this.argIndex;
                KTypeInfo typeHolder = (KTypeInfo) this.owner;
                SoftLazyValue supplier = typeHolder.computeJavaType;
                Type type = null;
                // If computeJavaType is absent, type stays null, matches none of the branches and
                // reaches the non-generic error call at the end.
                if (supplier != null) {
                    type = (Type) supplier.getValue2();
                }

                Object arg = null;
                if (type instanceof Class) {
                    Class<?> cls = (Class<?>) type;
                    // For a plain Class, an array gives its component type (for example, String[]
                    // gives String) and any other class gives Object, whatever the index.
                    arg = cls.isArray() ? cls.getComponentType() : Object.class;
                    arg.getClass();
                } else if (type instanceof GenericArrayType) {
                    // A generic array type has one argument, its component type, so only index 0
                    // is accepted.
                    if (index == 0) {
                        arg = ((GenericArrayType) type).getGenericComponentType();
                        arg.getClass();
                    } else {
                        Preconditions2.throwIllegalValueDirect(typeHolder, "Array type has been queried for a non-0th argument: ");
                    }
                } else if (type instanceof ParameterizedType) {
                    Tracker2 types = (Tracker2) this.typeProvider;
                    // For a parameterized type, the argument is taken from the list supplied by
                    // typeProvider at the requested index; an index past its end throws
                    // IndexOutOfBoundsException.
                    Type actual = (Type) ((List) types.getValue()).get(index);

                    if (actual instanceof WildcardType) {
                        WildcardType wildcard = (WildcardType) actual;
                        Type[] lower = wildcard.getLowerBounds();
                        lower.getClass();
                        // A wildcard is reduced to one bound: the first lower bound if there is
                        // one, otherwise the first upper bound. For example, ? super Integer gives
                        // Integer, ? extends Number gives Number, and a bare ? gives Object.
                        Type lowerBound = (Type) kotlin.collections.ArraysKt.firstOrNull(lower);
                        arg = lowerBound != null ? lowerBound : (Type) kotlin.collections.ArraysKt.first(wildcard.getUpperBounds());
                    } else {
                        arg = actual;
                    }
                    arg.getClass();
                } else {
                    Preconditions2.throwIllegalValueDirect(typeHolder, "Non-generic type has been queried for arguments: ");
                }
                return arg;
            }
            case 1: {
                int position = this.argIndex;
                MemberReader resolver = (MemberReader) this.owner;
                ReaderContext expectedDescriptor = resolver.readerContext;
                // The reader context's owner is converted to an annotation container; a null
                // container skips the resolver call.
                AnnotationContainer entry = resolver.toContainer(expectedDescriptor.owner);

                if (entry != null) {
                    // The counted samples are copied into a new list with toList.
                    result = kotlin.collections.CollectionsKt.toList((Iterable<?>) expectedDescriptor.components.valueResolver.findCountedSamples(entry, (DiveSession) this.typeProvider, position));
                }
                if (result == null) result = Collections.EMPTY_LIST;
                return result;
            }
            default: {
                int position = this.argIndex;
                MemberReader resolver = (MemberReader) this.owner;
                ReaderContext expectedDescriptor = resolver.readerContext;
                AnnotationContainer entry = resolver.toContainer(expectedDescriptor.owner);

                if (entry != null) {
                    DiveSession message = (DiveSession) this.typeProvider;
                    // Paged samples are returned as the resolver gives them, without copying, when
                    // they are not null.
                    Object arg = expectedDescriptor.components.valueResolver.findPagedSamples(entry, message, position);
                    if (arg != null) {
                        result = arg;
                    }
                }
                if (result == null) result = Collections.EMPTY_LIST;
                return result;
            }
        }
    }
}
