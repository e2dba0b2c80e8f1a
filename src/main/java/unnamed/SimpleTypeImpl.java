/*
 * Represents a type built from a constructor, an argument list, a nullability flag and a member
 * scope, with a function that may supply a replacement type for a given Config. Copies with
 * another nullability or other attributes are wrapper objects around this instance, and withPolicy
 * and refine both ask the replacement function first.
 */
package unnamed;

import java.util.List;

public final class SimpleTypeImpl extends AnnotatedType {

    public final CallableMember2 constructor;
    public final List arguments;
    public final boolean nullable;
    public final KeyedDataSource delegate;
    public final Function1 replacement;

    public SimpleTypeImpl(CallableMember2 constructor, List arguments, boolean nullable, KeyedDataSource delegate, Function1 replacement) {
        super();
        // Each getClass call throws NullPointerException on a null argument, so none of these four
        // fields is ever null.
        constructor.getClass(); // for NPE check
        arguments.getClass(); // for NPE check
        delegate.getClass(); // for NPE check
        replacement.getClass(); // for NPE check

        this.constructor = constructor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.delegate = delegate;
        this.replacement = replacement;
        // Error scopes are refused unless they are also PermittedErrorType; the message holds the
        // scope and the constructor.
        if (delegate instanceof ErrorTypeMarker && !(delegate instanceof PermittedErrorType)) {
            throw new IllegalStateException("SimpleTypeImpl should not be created for error type: " + delegate + "\n" + constructor);
        }
    }

    // The member scope; the type hierarchy declares none under this name (CopyableBase.getDelegate is the wrapped type).
    public final KeyedDataSource getDelegate() {
        return this.delegate;
    }

    @Override
    public final KeyedDataSource getBuiltIns() {
        return this.delegate;
    }

    @Override
    public final AbstractConfigBuilder withPolicy(Config mode) {
        // A null from the replacement function means no replacement, and this instance is
        // returned.
        AnnotatedType annotatedType = (AnnotatedType) this.replacement.invoke(mode);
        return annotatedType != null ? annotatedType : this;
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        // Example: on a non-nullable instance, true gives a LeafNodeWrapper and false gives this
        // instance unchanged.
        if (z != this.nullable) {
            return z ? new LeafNodeWrapper(this) : new CopyableWrapper(this);
        }
        return this;
    }

    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector selector) {
        selector.getClass(); // for NPE check
        // An empty selector keeps this instance. getAttributes here always reports EMPTY, so any
        // other selector needs the wrapper.
        return selector.isEmpty() ? this : new AttributeReplacedType(this, selector);
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final ChainedSelector getAttributes() {
        return ChainedSelector.EMPTY;
    }

    @Override
    public final CallableMember2 getConstructor() {
        return this.constructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final KotlinType refine(Config mode) {
        // Same lookup as withPolicy, returned as a KotlinType.
        AnnotatedType annotatedType = (AnnotatedType) this.replacement.invoke(mode);
        return annotatedType != null ? annotatedType : this;
    }
}
