package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SourceProviderLambda extends Lambda implements ValueSupplier {
	public final SourceArgs sourceArgs;

	public SourceProviderLambda(SourceArgs $sourceArgs) {
		super(0);
		this.sourceArgs = $sourceArgs;
	}

	/**
	 * Returns a new entry on every call, always with the flag set to true.
	 */
	@Override
	public final Object getValue2() {
		return new SourceCollector.Entry(this.sourceArgs, true);
	}
}
