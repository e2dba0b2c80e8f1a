package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KDeclarationContainer;

/**
 * A reference to a mutable property of one receiver: the bound receiver, the declaring class, the
 * property's name and JVM getter signature, and its reflected form, computed once on first use.
 */
public abstract class ov4 implements Function1, Reflectable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    // Bit 0 of the flags: the property is declared at top level, in a file facade.
    public final boolean isTopLevel;
    private Object reflected;

    public ov4() {
        this(CallableReference.NO_RECEIVER);
    }

    public ov4(Object receiver) {
        this(receiver, null, null, null, 0);
    }

    public ov4(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = (flags & 1) == 1;
    }

    /** Reads the property from the given receiver. */
    public abstract Object get(Object receiver);

    /** Builds the reflected form of this property. */
    public abstract Object computeReflected();

    public Object getReflected() {
        Object result = this.reflected;
        if (result == null) {
            result = computeReflected();
            this.reflected = result;
        }
        return result;
    }

    public String getName() {
        return this.name;
    }

    public String getSignature() {
        return this.signature;
    }

    /** The class or file facade that declares the property; null when none was given. */
    public KDeclarationContainer getOwner() {
        if (this.owner == null) {
            return null;
        }
        return this.isTopLevel ? ImplLoader.instance.getOrCreateKotlinPackage(this.owner, "") : ImplLoader.instance.getOrCreateKotlinClass(this.owner);
    }
}
