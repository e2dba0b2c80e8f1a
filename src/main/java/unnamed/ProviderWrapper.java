/*
 * A view holder built around a CellScrollListener that keeps a typed reference to the listener it
 * passes to its superclass.
 */
package unnamed;

public final class ProviderWrapper extends SelectableViewHolder {
    public final CellScrollListener provider;

    public ProviderWrapper(CellScrollListener provider) {
        super(provider);
        this.provider = provider;
    }
}
