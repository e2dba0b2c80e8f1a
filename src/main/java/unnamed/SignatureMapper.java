package unnamed;

/**
 * Maps a function or property of the reflection copy to the signature that FilterFunction's debug
 * text appends after the rendered declaration. The copy's mapping of types to JVM descriptors is
 * not in the checkout, so a signature carries the member's name only.
 */
public final class SignatureMapper {

    private SignatureMapper() {
    }

    public static Signature mapFunctionSignature(FunctionDescriptor function) {
        return new Signature(((DeclarationDescriptor) function).getName().asString());
    }

    public static Signature mapPropertySignature(SleepSessionData property) {
        return new Signature(property.getName().asString());
    }

    /**
     * A member's signature: its name.
     */
    public static final class Signature {
        public final String name;

        public Signature(String name) {
            this.name = name;
        }

        public String asString() {
            return this.name;
        }
    }
}
