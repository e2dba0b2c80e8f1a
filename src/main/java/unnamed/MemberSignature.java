/*
 * Value type for a JVM method signature. Equality and hashing use both the name and the
 * descriptor, so instances can key maps and sets.
 */
package unnamed;

/**
 * JVM signature of a member: its name and its descriptor.
 */
public abstract class MemberSignature {
    /**
     * A method, for example name "get" with descriptor "(I)Ljava/lang/Object;".
     */
    public static final class MethodSignature extends MemberSignature {
        public final String name;
        public final String descriptor;

        public MethodSignature(String name, String descriptor) {
            // A null name or descriptor fails here, rather than later inside equals or hashCode.
            name.getClass();
            descriptor.getClass();
            this.name = name;
            this.descriptor = descriptor;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof MethodSignature && this.name.equals(((MethodSignature) other).name) && this.descriptor.equals(((MethodSignature) other).descriptor);
        }

        @Override
        public final int hashCode() {
            // Both parts feed the hash, so "get(I)Ljava/lang/Object;" and "get()V" usually land
            // apart.
            return this.name.hashCode() * 31 + this.descriptor.hashCode();
        }

        @Override
        public final String toString() {
            // Name and descriptor are joined with no separator, for example
            // "get(I)Ljava/lang/Object;".
            return this.name + this.descriptor;
        }
    }
}
