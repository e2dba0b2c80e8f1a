/*
 * Immutable type node holding a bound kind, a CapturedTypeConstructor2, an optional
 * AbstractConfigBuilder, an attributes selector and two nullability flags. Every with* method and
 * withPolicy return a new instance and leave this one unchanged. The four-argument constructor
 * builds a fresh CapturedTypeConstructor2 and goes through the mask-defaulting constructor, which
 * then calls the six-argument one that checks arguments and assigns fields. withPolicy re-derives
 * the constructor's projection and the delegate under a Config, and refine forwards to it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapturedTypeType extends AnnotatedType implements CapturedTypeTag {
    public final BoundKind constructor;
    public final AbstractConfigBuilder delegate;
    public final ChainedSelector attributes;
    public final boolean markedNullable;
    public final boolean nullable;
    public final CapturedTypeConstructor2 projection;

    public CapturedTypeType(BoundKind boundKind, AbstractConfigBuilder abstractBuilder, Configurable configurable, TypeParameterDescriptor typeParameterInfo) {
        // Mask 56 is 8|16|32, so the attributes default to ChainedSelector.EMPTY and both flags
        // default to false. The null and false values passed here are replaced.
        this(boundKind, new CapturedTypeConstructor2(configurable, null, (CapturedTypeConstructor2) null, typeParameterInfo, 6, (DefaultConstructorMarker) null), abstractBuilder, (ChainedSelector) null, false, false, 56, (DefaultConstructorMarker) null);
    }

    @Override
    public final List getArguments() {
        // Always empty: this type carries no type arguments.
        return Collections.EMPTY_LIST;
    }

    @Override
    public final ChainedSelector getAttributes() {
        return this.attributes;
    }

    @Override
    public final CallableMember2 getConstructor() {
        return this.projection;
    }

    public final TypeScope getMemberScope() {
        // Each call builds a new scope from ErrorFactory, passing an empty extra-string array.
        return ErrorFactory.createScope(ScopeKind.CAPTURED_TYPE_SCOPE, true, new String[0]);
    }

    @Override
    public final boolean isMarkedNullable() {
        // Reports the nullable flag, not markedNullable.
        return this.nullable;
    }

    @Override
    public final AnnotatedType withNullability(boolean z) {
        // Mask 32 defaults only the last flag. The given z is kept as nullable, markedNullable
        // resets to false, and the attributes pass through because bit 8 is clear.
        return new CapturedTypeType(this.constructor, this.projection, this.delegate, this.attributes, z, false, 32, (DefaultConstructorMarker) null);
    }

    @Override
    public final AbstractConfigBuilder withEnabled(boolean z) {
        // Built exactly as in withNullability, so z lands in the nullable field and the result is
        // still a CapturedTypeType.
        return new CapturedTypeType(this.constructor, this.projection, this.delegate, this.attributes, z, false, 32, (DefaultConstructorMarker) null);
    }

    @Override
    public final AnnotatedType withAnnotationsOf(ChainedSelector chainedSelector) {
        Objects.requireNonNull(chainedSelector);
        // Replaces only the attributes and keeps both flags as they are. A null selector is
        // rejected before anything is built.
        return new CapturedTypeType(this.constructor, this.projection, this.delegate, chainedSelector, this.nullable, this.markedNullable);
    }

    @Override
    public final CapturedTypeType withPolicy(Config policy) {
        CapturedTypeConstructor2 capturedTypeConstructor2 = this.projection;
        Configurable withConfig = capturedTypeConstructor2.projection.withConfig(policy);
        AbstractConfigBuilder abstractBuilder = null;
        // A DispatchFunction2 factory is created only when the current constructor has a
        // typeArgumentsFactory; otherwise the refined constructor gets null.
        DispatchFunction2 factory = capturedTypeConstructor2.typeArgumentsFactory != null ? new DispatchFunction2(16, capturedTypeConstructor2, policy) : null;
        CapturedTypeConstructor2 parent = capturedTypeConstructor2.parent;
        // An existing parent is kept, else the current constructor becomes the parent. Refining an
        // already refined constructor therefore links to that same parent, not to the intermediate
        // one.
        if (parent == null) {
            parent = capturedTypeConstructor2;
        }
        CapturedTypeConstructor2 refinedConstructor = new CapturedTypeConstructor2(withConfig, factory, parent, capturedTypeConstructor2.typeParameter);
        AbstractConfigBuilder original = this.delegate;
        // A null delegate stays null. Otherwise it goes through policy.apply and is unwrapped.
        if (original != null) {
            abstractBuilder = policy.apply(original).unwrap();
        }
        // Mask 32 again: nullable carries over and markedNullable is reset to false.
        return new CapturedTypeType(this.constructor, refinedConstructor, abstractBuilder, this.attributes, this.nullable, false, 32, (DefaultConstructorMarker) null);
    }

    @Override
    public final KotlinType refine(Config policy) {
        return withPolicy(policy);
    }

    public CapturedTypeType(BoundKind boundKind, CapturedTypeConstructor2 capturedTypeConstructor2, AbstractConfigBuilder abstractBuilder, ChainedSelector chainedSelector, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit swaps an argument for a default: 8 gives EMPTY attributes, 16 sets nullable
        // false, 32 sets markedNullable false. For example, i = 32 keeps the attributes and z and
        // clears z2.
        this(boundKind, capturedTypeConstructor2, abstractBuilder, (i & 8) != 0 ? ChainedSelector.EMPTY : chainedSelector, (i & 16) != 0 ? false : z, (i & 32) != 0 ? false : z2);
    }

    public CapturedTypeType(BoundKind boundKind, CapturedTypeConstructor2 capturedTypeConstructor2, AbstractConfigBuilder abstractBuilder, ChainedSelector chainedSelector, boolean z, boolean z2) {
        // The bound kind, constructor and attributes must be non-null; the delegate may be null.
        Objects.requireNonNull(boundKind);
        Objects.requireNonNull(capturedTypeConstructor2);
        Objects.requireNonNull(chainedSelector);
        this.constructor = boundKind;
        this.projection = capturedTypeConstructor2;
        this.delegate = abstractBuilder;
        this.attributes = chainedSelector;
        this.nullable = z;
        this.markedNullable = z2;
    }
}
