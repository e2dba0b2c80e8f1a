/*
 * Identifies a class loader through a WeakReference, so holding the key does not keep the loader
 * reachable. The hash is fixed at construction from the identity hash and stays stable after the
 * loader is collected. Equality compares the referents by identity.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class ClassLoaderRef {

	public final WeakReference loaderRef;
	public final int loaderHash;

	public ClassLoaderRef(ClassLoader classLoader) {
		loaderRef = new WeakReference( Objects.requireNonNull( classLoader ) );
		loaderHash = System.identityHashCode( classLoader );
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof ClassLoaderRef && loaderRef.get() == ( (ClassLoaderRef) object ).loaderRef.get();
	}

	@Override
	public int hashCode() {
		return loaderHash;
	}

	@Override
	public String toString() {
		ClassLoader loader = (ClassLoader) loaderRef.get();
		if (loader != null) {
			String str = loader.toString();
			if (str != null) {
				return str;
			}
		}

		// Returned when the loader has been collected or its toString returns null.
		return "<null>";
	}
}
