/*
 * Holds a BaseViewModel class together with a FactoryFunction, both fixed at construction.
 */
package unnamed;

public final class TypedFactory {
	public final Class type;
	public final FactoryFunction factory;

	public TypedFactory(final Class<BaseViewModel> type, final FactoryFunction factory) {
		this.type = type;
		this.factory = factory;
	}
}
