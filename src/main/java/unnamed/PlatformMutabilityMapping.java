/*
 * Value class tying a Java class id to its read-only and mutable Kotlin counterparts. Equality,
 * hashing and the string form all use those three ids.
 */
package unnamed;

public final class PlatformMutabilityMapping {
    public final ClassId2 javaClass;
    public final ClassId2 kotlinMutable;
    public final ClassId2 kotlinReadOnly;

    public PlatformMutabilityMapping(ClassId2 classId2, ClassId2 classId22, ClassId2 classId23) {
        // All three ids must be non-null, because equals and hashCode call methods on them without
        // checks.
        classId2.getClass();
        classId22.getClass();
        classId23.getClass();
        this.javaClass = classId2;
        this.kotlinReadOnly = classId22;
        this.kotlinMutable = classId23;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping platformMutabilityMapping = (PlatformMutabilityMapping) obj;
        if (!this.javaClass.equals(platformMutabilityMapping.javaClass) || !this.kotlinReadOnly.equals(platformMutabilityMapping.kotlinReadOnly) || !this.kotlinMutable.equals(platformMutabilityMapping.kotlinMutable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes in field order with multiplier 31; hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return this.kotlinMutable.hashCode() + ((this.kotlinReadOnly.hashCode() + (this.javaClass.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + this.javaClass + ", kotlinReadOnly=" + this.kotlinReadOnly + ", kotlinMutable=" + this.kotlinMutable + ")";
    }
}
