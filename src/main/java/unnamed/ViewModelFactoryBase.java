/*
 * Pairs a lifecycle owner with its ViewModelStore in a ViewModelHolder, casting the owner to
 * ViewModelStoreOwner, which throws ClassCastException if it is not one. Subclasses supply
 * createViewModel.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelFactoryBase {
    public static ViewModelHolder create(LifecycleOwner lifecycleOwner) {
        return new ViewModelHolder(lifecycleOwner, ((ViewModelStoreOwner) lifecycleOwner).getViewModelStore());
    }

    public abstract ViewModel createViewModel(CreationParams params);
}
