/*
 * Describes a constructor of a type alias as a ClassSource. It keeps the original descriptor, the
 * containing class and an expandedType, and reads that expandedType as an AliasDescriptor. The
 * static block registers a withDispatchReceiver property reference through ImplLoader.instance and
 * then creates Companion. Copies made by createCopy, substitute and createFakeOverride keep
 * originalDescriptor and containingClass. substitute also rebuilds expandedType from its original
 * declaration, using a filter built from the substituted return type. Several accessors return the
 * base descriptor from super, cast to HeartChartCallback.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class TypeAliasConstructorImpl extends ClassSource implements HeartChartCallback {
    public static final Companion Companion;

    public final CacheScope originalDescriptor;
    public final ch7 containingClass;
    public hn0 expandedType;

    static {
        ClassRef impl = ImplLoader.instance;
        KClass kclass = impl.kotlinClass(TypeAliasConstructorImpl.class);
        // The property is registered by its name and its JVM getter signature on the KClass of
        // this type.
        impl.property(new vi5(kclass, "withDispatchReceiver",
                "getWithDispatchReceiver()Lorg/jetbrains/kotlin/descriptors/impl/TypeAliasConstructorDescriptor;"));
        Companion = new Companion(null);
    }

    public TypeAliasConstructorImpl(CacheScope cacheScope, ch7 classDescriptor,
                                    hn0 baseClassElem, HeartChartCallback heartChartCallback,
                                    Collection2 annotations, CallableKind kind, Origin origin) {
        super(annotations, kind, classDescriptor, heartChartCallback, SourceElements.NO_SOURCE, origin);
        this.originalDescriptor = cacheScope;
        this.containingClass = classDescriptor;

        // Constructing the CacheProvider.Collector is done only for its effect; the collector
        // itself is not kept. cacheScope must be a CacheProvider: a null value throws at
        // getClass(), and any other type throws at the cast.
        DescriptorCopyFactory descriptorCopyFactory = new DescriptorCopyFactory(this, baseClassElem);
        cacheScope.getClass();
        CacheProvider cacheProvider = (CacheProvider)cacheScope;
        new CacheProvider.Collector(cacheProvider, descriptorCopyFactory);
        this.expandedType = baseClassElem;
    }

    @Override
    public ClassSource createCopy(Collection2 newAnnotations, CallableKind kind, v61 newOwner,
                                  t72 origin, fw4 newName, Origin originFolderKind) {

        // The getClass() calls throw NullPointerException for a null owner, kind or annotations.
        // The new copy receives this instance as its HeartChartCallback, while newOwner, origin
        // and newName are not passed on.
        newOwner.getClass();
        kind.getClass();
        newAnnotations.getClass();

        CallableKind visibility = CallableKind.DECLARATION;
        if (kind != visibility) {
            CallableKind visibility2 = CallableKind.SYNTHESIZED;
        }
        // the copy is always created with the DECLARATION kind
        return new TypeAliasConstructorImpl(originalDescriptor, containingClass, expandedType, this,
                newAnnotations, visibility, originFolderKind);

    }
    @Override
    public TypeWithArguments getOriginalCopy() {
        // The base descriptor must be non-null and must implement HeartChartCallback; otherwise
        // this throws.
        t72 next = super.getBaseDescriptor();
        next.getClass();
        return (HeartChartCallback) next;
    }

    @Override
    public SourceProvider2 substituteTyped(ParamFilter typeSubstitutor) {
        // The typed variant delegates to substitute and may therefore return null.
        return substitute(typeSubstitutor);
    }

    @Override
    public TypeAliasConstructorImpl substitute(ParamFilter substitutor) {
        substitutor.getClass();
        // The superclass produces the substituted copy, and it must be a TypeAliasConstructorImpl.
        t72 functionDescriptorSubstitute = super.substitute(substitutor);
        functionDescriptorSubstitute.getClass();
        TypeAliasConstructorImpl baseClassElem = (TypeAliasConstructorImpl) functionDescriptorSubstitute;
        KotlinType type = baseClassElem.returnType;
        type.getClass();

        // The filter comes from the copy's substituted return type and is applied to the original
        // declaration of the current expandedType. If that yields null, the whole substitution
        // returns null; otherwise only the copy's expandedType changes, never this instance's.
        ParamFilter newFilter = ParamFilter.forType(type);
        AliasDescriptor firstCopy = (AliasDescriptor) ((AliasDescriptor) expandedType).getOriginalDeclaration();
        hn0 substituted = firstCopy.substitute(newFilter);
        if (substituted == null) {
            return null;
        }

        baseClassElem.expandedType = substituted;
        return baseClassElem;
    }

    @Override
    public TypeWithArguments createFakeOverride(ActivitySession name, Owner2 owner, OrderedItemCondition delegate) {
        delegate.getClass();

        // A builder with the EMPTY filter, marked FAKE_OVERRIDE and with copyOverrides off, is
        // built by its own factory with the given name, owner and delegate.
        CopyBuilder builder = this.newCopyBuilder(ParamFilter.EMPTY);
        builder.name = name;
        builder.owner = owner;
        builder.delegate = delegate;
        builder.kind = CallableKind.FAKE_OVERRIDE;
        builder.copyOverrides = false;
        ClassSource returnObj = builder.factory.build(builder);

        returnObj.getClass();
        return  (HeartChartCallback) returnObj;
    }

    @Override
    public KotlinType getReturnType() {
        KotlinType type = this.returnType;
        // The return type must be set before this is called; a null value throws at getClass().
        type.getClass();
        return type;
    }

    @Override
    public ItemCollection getContainingDeclaration() {
        // The containing declaration and the type-alias owner are the same containingClass object.
        return containingClass;
    }

    @Override
    public v61 getTypeAliasOwner() {
        return containingClass;
    }

    @Override
    public v61 getOriginalType() {
        t72 next = super.getBaseDescriptor();
        next.getClass();
        return (HeartChartCallback) next;
    }

    @Override
    public ActivitySession getExpandedClassifier() {
        hn0 aliasDescriptor = expandedType;
        ActivitySession activitySession = ((AliasDescriptor) aliasDescriptor).getExpandedClassifier();
        activitySession.getClass();
        return activitySession;

    }

    @Override
    public SourceProvider2 getOriginalDeclaration() {
        t72 next = super.getBaseDescriptor();
        next.getClass();
        return (HeartChartCallback) next;
    }

    @Override
    public t72 getBaseDescriptor() {
        t72 next = super.getBaseDescriptor();
        next.getClass();
        return (HeartChartCallback) next;
    }

    public TypeAliasConstructorImpl(CacheScope cacheScope, ch7 classDescriptor,
                                    hn0 baseClassElem, HeartChartCallback heartChartCallback,
                                    Collection2 annotations, CallableKind kind, Origin origin, DefaultConstructorMarker marker) {
        // The marker overload ignores the marker and delegates unchanged.
        this(cacheScope, classDescriptor, baseClassElem, heartChartCallback, annotations, kind, origin);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
