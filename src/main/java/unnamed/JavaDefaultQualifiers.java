/*
 * Immutable value holding a default nullability qualifier, the types it applies to and a
 * definitely-not-null flag, with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JavaDefaultQualifiers {
    public final NullabilityQualifier nullabilityQualifier;
    public final Collection<? extends TypeQualifier> qualifierApplicabilityTypes;
    public final boolean definitelyNotNull;

    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection<? extends TypeQualifier> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        this.nullabilityQualifier = nullabilityQualifier;
        this.qualifierApplicabilityTypes = qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    public JavaDefaultQualifiers(NullabilityQualifier nullabilityQualifier, Collection collection, boolean definitelyNotNull, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 of mask marks definitelyNotNull as omitted; it then becomes true only when the
        // qualifier's own qualifier is NOT_NULL.
        this(nullabilityQualifier, collection, (mask & 4) != 0 ? nullabilityQualifier.qualifier == ActionType2.NOT_NULL : definitelyNotNull);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) other;
        // All three fields must match; the two objects are compared through ObjectUtils.areEqual,
        // the flag through ==.
        return ObjectUtils.areEqual(nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && ObjectUtils.areEqual(qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && definitelyNotNull == javaDefaultQualifiers.definitelyNotNull;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as (types + qualifier*31)*31 + flag: hashes 2 and 5 with true give (5+62)*31+1
        // = 2078. Equal objects get equal hashes because equals compares the same three fields.
        return ((qualifierApplicabilityTypes.hashCode() + (nullabilityQualifier.hashCode() * 31)) * 31) + (definitelyNotNull ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + nullabilityQualifier + ", qualifierApplicabilityTypes=" + qualifierApplicabilityTypes + ", definitelyNotNull=" + definitelyNotNull + ")";
    }
}
