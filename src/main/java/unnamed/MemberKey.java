package unnamed;

/**
 * The JVM signature of a member (name and descriptor), used as the key of what is stored for it.
 */
public final class MemberKey {
    public final String signature;

    public MemberKey(String signature) {
        signature.getClass();
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MemberKey && this.signature.equals(((MemberKey) obj).signature));
    }

    @Override
    public final int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberKey(signature=" + this.signature + ")";
    }

    public static final class Factory {
        /**
         * The key of the index-th parameter of a method: the method's signature, "@" and the index.
         */
        public static MemberKey withIndex(MemberKey methodKey, int index) {
            return new MemberKey(methodKey.signature + "@" + index);
        }

        /**
         * The key of a field: its name, "#" and its type descriptor.
         */
        public static MemberKey fromFieldNameAndDesc(String name, String desc) {
            return new MemberKey(name + "#" + desc);
        }
    }
}
