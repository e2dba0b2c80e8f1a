package unnamed;

/**
 * The view model that ViewModelFactory makes for every kind but 0; plain: nothing in the checkout
 * creates that factory or reads the model beyond its tags, so it adds nothing to BaseViewModel.
 */
public final class DefaultViewModel extends BaseViewModel {
}
