/*
 * Resolves stored values for class members: fetchValue finds the member's binary class, builds a
 * key from the member's signature, and picks a value out of the Results that resultInvoker
 * produces for that class. resolveType and resolveMember differ only in the kind number and the
 * selector they pass to fetchValue. Subclasses supply the result wrapping and the annotation
 * visitor.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public abstract class AbstractQueryHandler extends BaseQueryHandler implements ValueResolver2 {
    /**
     * Turns a binary class into its Results. It is built once in the constructor from the scope
     * and a ClassSchemaReader over this handler, and both resolve and fetchValue use it.
     */
    public final LockedScope.CacheInvoker resultInvoker;

    public AbstractQueryHandler(final CacheScope scope, final ClassFinder classFinder) {
        super(classFinder);
        final ClassSchemaReader classSchemaReader = new ClassSchemaReader(this);
        // The scope must be a LockedScope, or this cast throws ClassCastException.
        this.resultInvoker = ((LockedScope) scope).createInvoker(classSchemaReader);
    }

    @Override
    public final Object resolveType(final ValueReference reference, final MemberName memberName, final KotlinType type) {
        // Kind 3 with TypeLookup; resolveMember below uses kind 2 with MapLookup.
        return this.fetchValue(reference, memberName, 3, type, TypeLookup.INSTANCE);
    }

    @Override
    public final Object resolveMember(final ValueReference reference, final MemberName memberName, final KotlinType type) {
        return this.fetchValue(reference, memberName, 2, type, MapLookup.INSTANCE);
    }

    @Override
    public final Results resolve(final ca3 binaryClass) {
        return (Results) this.resultInvoker.invoke(binaryClass);
    }

    /**
     * Returns null when no class is found, when no key can be built, or when the selector finds
     * nothing. Otherwise it returns the selected value, wrapped by wrapResult when the type needs
     * it.
     */
    public final Object fetchValue(final ValueReference reference, final MemberName memberName, final int kind, final KotlinType type, final PairFunction selector) {
        ca3 binaryClass = this.findClass(reference, true, true, MemberFlags.LOOKUP_FLAG.isSet(memberName.flags), MemberChecks.isSpecial(memberName));
        // When the direct lookup fails, an Owned reference whose origin is an OriginHolder falls
        // back to the class held by that origin. Any other reference leaves the class null, so the
        // method returns null.
        if (binaryClass == null) {
            if (reference instanceof ValueReference.Owned) {
                final Origin origin = ((ValueReference.Owned) reference).origin;
                OriginHolder originHolder;
                if (origin instanceof OriginHolder) {
                    originHolder = (OriginHolder) origin;
                }
                else {
                    originHolder = null;
                }
                if (originHolder != null) {
                    binaryClass = originHolder.binaryClass;
                }
                else {
                    binaryClass = null;
                }
            }
            else {
                binaryClass = null;
            }
        }
        if (binaryClass != null) {
            final a00 version = ((pu5) binaryClass).b.b;
            final a00 expectedVersion = MetadataReader.EXPECTED_VERSION;
            // The version check sets the last argument of memberSignature, so the same member can
            // map to a different key for classes below MetadataReader.EXPECTED_VERSION.
            final boolean atLeastExpected = version.a(expectedVersion.b, expectedVersion.c, expectedVersion.d);
            final ValueKey key = BaseQueryHandler.memberSignature(memberName, reference.nameTable, reference.typeTable, kind, atLeastExpected);
            if (key != null) {
                // The selector gets the whole Results for this class and the key, and decides
                // which map to read.
                final Object value = selector.invoke(this.resultInvoker.invoke(binaryClass), key);
                if (value != null) {
                    return TypeChecks.needsWrapping(type) ? this.wrapResult(value) : value;
                }
            }
        }
        return null;
    }

    public abstract BaseHolder2 wrapResult(final Object p0);

    public abstract ResponseHandler createAnnotationVisitor(ClassId2 annotationClassId, Origin source, List result);

    /**
     * The annotation visitor under the name the request handlers use: the loaded annotation is
     * added to result. The source is the element's Origin.
     */
    public final ResponseHandler createHandler(ClassId2 annotationClassId, DisplayOptions source, List result) {
        // source must also be an Origin, or this cast throws ClassCastException.
        return createAnnotationVisitor(annotationClassId, (Origin) source, result);
    }

    /**
     * Per-class lookup tables keyed by ValueKey. groups holds a list per key, while singles and
     * extras hold one value per key.
     */
    public static final class Results extends BaseQueryHandler.Storage
    {
        public final Map groups;
        public final Map singles;
        public final Map extras;

        public Results(final Map<ValueKey, ? extends List<Object>> map, final Map<ValueKey, Object> singles, final Map<ValueKey, Object> extras) {
            super();
            this.groups = map;
            this.singles = singles;
            this.extras = extras;
        }
    }
}
