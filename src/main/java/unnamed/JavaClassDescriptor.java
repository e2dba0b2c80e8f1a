package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The class that a Java member scope makes for a nested Java class it finds (SwitchLambda kind
 * 4; ResolveFunction for a top-level class of a package): the lookup context, the declaration
 * that owns it, the Java class found and the extra supertype class (none unless given). The
 * kind used ClassBuilder's name, which builds method signatures.
 * Nothing in the checkout reads such a class further, so it only holds these parts.
 */
public class JavaClassDescriptor {
    public final ServiceHolder2 context;
    public final DeclarationDescriptor owner;
    public final ResolveRequest javaClass;
    public final ActivitySession additionalSupertype;

    public JavaClassDescriptor(ServiceHolder2 context, DeclarationDescriptor owner, ResolveRequest javaClass, ActivitySession additionalSupertype) {
        this.context = context;
        this.owner = owner;
        this.javaClass = javaClass;
        this.additionalSupertype = additionalSupertype;
    }

    // Default-argument form: bit 8 of mask leaves out the extra supertype.
    public JavaClassDescriptor(ServiceHolder2 context, DeclarationDescriptor owner, ResolveRequest javaClass, ActivitySession additionalSupertype, int mask, DefaultConstructorMarker marker) {
        this(context, owner, javaClass, (mask & 8) != 0 ? null : additionalSupertype);
    }

    /** The same, in the components of a package scope's context. */
    public JavaClassDescriptor(ComponentContext context, DeclarationDescriptor owner, Source javaClass, ActivitySession additionalSupertype, int mask, DefaultConstructorMarker marker) {
        this(context.components, owner, (ResolveRequest) javaClass, additionalSupertype, mask, marker);
    }
}
