/*
 * Zero-argument Kotlin lambda that builds a new BuiltinsRegistry.Settings from the stored module
 * descriptor, with the flag true, on each call.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SourceProviderLambda extends Lambda implements ValueSupplier {
	public final ModuleDescriptor sourceArgs;

	public SourceProviderLambda(ModuleDescriptor $sourceArgs) {
		super(0);
		this.sourceArgs = $sourceArgs;
	}

	@Override
	public final Object getValue2() {
		return new BuiltinsRegistry.Settings(this.sourceArgs, true);
	}
}
