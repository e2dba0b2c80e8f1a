/*
 * Describes a class by its container, name, modality, kind, supertypes and source, all fixed when
 * it is built. Its member scope, constructors and primary constructor are set later through
 * initializeMembers. Every type accessor (getDefaultType, getType, toAnnotatedType,
 * getTypeConstructor) comes from the primary constructor's return type, so each returns null until
 * initializeMembers supplies a non-null primary constructor. Annotations, companion and suspend
 * flags, declared parameters, inner scope and data source are fixed answers. Subclasses supply the
 * scope for given type arguments and the substituted copies.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A class of the reflection copy built directly from its parts: container, name, modality, kind,
 * supertypes and source, with a member scope and constructors set once by initializeMembers.
 * Its default type is the type that its primary constructor returns.
 */
public abstract class BaseClassDescriptor implements ActivitySession, SourceProvider2 {
    public final DeclarationDescriptor container;
    public final Name name;
    public final Owner2 modality;
    public final ClassKind2 kind;
    public final Collection supertypes;
    public final Origin source;
    public final boolean isExternal;
    public final CacheProvider storage;
    public TypeScope memberScope;
    /**
     * Starts as the empty set, so callers that read it before initializeMembers get no
     * constructors rather than null.
     */
    public Set constructors = Collections.EMPTY_SET;
    public ConstructorMember primaryConstructor;

    public BaseClassDescriptor(DeclarationDescriptor container, Name name, Owner2 modality, ClassKind2 kind, Collection supertypes, Origin source, boolean isExternal, CacheProvider storage) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.source = source;
        this.isExternal = isExternal;
        this.storage = storage;
    }

    /**
     * Nothing stops a second call; a later call overwrites all three members. It is final, so
     * subclasses cannot change how members are set.
     */
    public final void initializeMembers(TypeScope memberScope, Set constructors, ConstructorMember primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    /** The member scope for the given type arguments. */
    public abstract TypeScope P(BaseOption typeArguments, Config config);

    /** This class with the given substitution applied. */
    public abstract ActivitySession s0_2(ParamFilter substitution);

    /** This declaration with the given substitution applied. */
    public abstract SourceProvider2 c(ParamFilter substitution);

    @Override
    public Name getName() {
        return name;
    }

    @Override
    public DeclarationDescriptor getContainingDeclaration() {
        return container;
    }

    @Override
    public Origin getSource() {
        return source;
    }

    @Override
    public Collection2 getAnnotations() {
        return UiHelper.lockInstance;
    }

    @Override
    public ClassKind2 getKind() {
        return kind;
    }

    @Override
    public boolean isCompanion() {
        return false;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    @Override
    public List getDeclaredParameters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public CallableMember2 getTypeConstructor() {
        // Yields null while there is no default type, for example before initializeMembers has
        // run.
        AnnotatedType type = getDefaultType();
        return type == null ? null : type.getConstructor();
    }

    @Override
    public AnnotatedType getDefaultType() {
        // The class's type is taken from its primary constructor's return type; without a primary
        // constructor the class has no default type.
        return primaryConstructor == null ? null : primaryConstructor.returnType;
    }

    @Override
    public AnnotatedType getType() {
        return getDefaultType();
    }

    @Override
    public AnnotatedType toAnnotatedType() {
        return getDefaultType();
    }

    @Override
    public KeyedDataSource getInnerScope() {
        return null;
    }

    @Override
    public Collector getDescriptor() {
        // Hands out a method reference rather than a stored list. Each use therefore calls
        // getDeclaredParameters at that moment, which gives the empty list unless a subclass
        // overrides it.
        return this::getDeclaredParameters;
    }

    @Override
    public KeyedDataSource getDataSource() {
        return null;
    }
}
