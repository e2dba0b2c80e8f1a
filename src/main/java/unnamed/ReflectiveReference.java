package unnamed;

import kotlin.jvm.internal.CallableReference;

/**
 * A reference to a callable: the bound receiver, the declaring class, the name and JVM signature,
 * and its reflected form, computed once on first use.
 */
public abstract class ReflectiveReference {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    // Bit 0 of the flags: the callable is declared at top level, in a file facade.
    public final boolean isTopLevel;
    private ReflectedValue reflected;

    public ReflectiveReference() {
        this(CallableReference.NO_RECEIVER);
    }

    public ReflectiveReference(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public ReflectiveReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
    }

    /** Builds the reflected form of this reference. */
    public abstract ReflectedValue computeReflected();

    public ReflectedValue getReflected() {
        ReflectedValue result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }
}
