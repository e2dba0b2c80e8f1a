package unnamed;

/**
 * Supplies the default factory and creation extras used to build view models for this owner.
 */
public interface HasDefaultViewModelFactory {
    ViewModelCreationExtras getDefaultViewModelCreationExtras();

    ViewModelProviderFactory getDefaultViewModelProviderFactory();
}
