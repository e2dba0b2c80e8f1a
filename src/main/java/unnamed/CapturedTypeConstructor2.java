/*
 * Type constructor wrapping a single projection, with its supertype list computed lazily by a
 * tracker whose supplier is bound to this instance. Instances that have a parent stand in for that
 * parent in equals and hashCode. The mask constructors replace chosen arguments with null before
 * delegating to the four-argument constructor.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CapturedTypeConstructor2 implements ProjectionProvider {
	public final Configurable projection;
	public ValueSupplier typeArgumentsFactory;
	public final CapturedTypeConstructor2 parent;
	public final TypeParameterDescriptor typeParameter;
	public final Tracker2 supertypes;

	@Override
	public final Collection getExceptionTypes() {
		// A null list from the supertypes tracker becomes the empty list, so callers never receive
		// null here.
		Collection result = (List) supertypes.getValue();
		if (result == null) {
			result = Collections.EMPTY_LIST;
		}
		return result;
	}

	@Override
	public final ClassifierDescriptor getReturnType() {
		return null;
	}

	@Override
	public final BuiltInsProvider getDefaultValue() {
		KotlinType type = projection.getType();
		return type.getConstructor().getDefaultValue();
	}

	@Override
	public final List getParameters() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public final boolean isVarArgs() {
		return false;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		Class clazz1 = null;
		Class clazz2 = null;
		if (other != null) {
			clazz1 = other.getClass();
		}
		if ((clazz2 = CapturedTypeConstructor2.class).equals(clazz1)) {
			
		}
		else {
			return false;
		}
		CapturedTypeConstructor2 this_ = (CapturedTypeConstructor2) other;
		CapturedTypeConstructor2 o = this;
		// Equality compares roots by reference, one level deep: a child and its parent are equal,
		// as are two children of the same parent.
		CapturedTypeConstructor2 currentThis = ((o.parent != null) ? o.parent : o);
		boolean result = (currentThis == ((this_.parent != null) ? this_.parent : this_)) ? true : false;
		return result;
	}

	@Override
	public final Configurable getProjection() {
		return projection;
	}

	public CapturedTypeConstructor2(Configurable projection, List<? extends AbstractConfigBuilder> projections, CapturedTypeConstructor2 parent) {
		// The projections list is wrapped in an Initializer that serves as the type-arguments
		// factory; mask 8 leaves typeParameter null.
		this(projection, new Initializer((List)projections, 29), parent, null, 8, null);
	}

	public CapturedTypeConstructor2(Configurable projection, ValueSupplier typeArgumentsFactory, CapturedTypeConstructor2 parent, TypeParameterDescriptor typeParameter) {
		this.projection = projection;
		this.typeArgumentsFactory = typeArgumentsFactory;
		this.parent = parent;
		this.typeParameter = typeParameter;
		// The tracker is built last because its supplier receives this, and the other fields are
		// already set by then.
		this.supertypes = TrackerFactory.createTracker(LazyThreadSafetyMode.PUBLICATION, new MultiSupplier(this, 0));
	}

	public CapturedTypeConstructor2(Configurable projection, ValueSupplier typeArgumentsFactory, CapturedTypeConstructor2 parent, TypeParameterDescriptor typeParameter, int mask, DefaultConstructorMarker constructorMarker) {
		// Each set mask bit replaces one argument with null: 2 the factory, 4 the parent, 8 the
		// type parameter; for example, mask 12 keeps only projection and the factory.
		this(projection, (mask & 2) != 0 ? null : typeArgumentsFactory, (mask & 4) != 0 ? null : parent, (mask & 8) != 0 ? null : typeParameter);
	}

	@Override
	public int hashCode() {
		// This matches equals: a child hashes as its parent, so equal objects share a hash, and a
		// root uses the identity hash.
		CapturedTypeConstructor2 parent = this.parent;
		return parent != null ? parent.hashCode() : super.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("CapturedType(");
		result.append(projection);
		result.append(")");
		return result.toString();
	}

	public CapturedTypeConstructor2(Configurable projection, List projections, CapturedTypeConstructor2 parent, int mask, DefaultConstructorMarker constructorMarker) {
		// Only bit 4 of mask matters here, and it drops parent.
		this(projection, projections, (mask & 4) != 0 ? null : parent);
	}
}
