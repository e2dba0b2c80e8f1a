/*
 * Builds view models for a ViewModelSource. create() hands every request to createViewModel, so
 * the extras never affect the result, and the model depends only on kind.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelSource {
    public final int kind;

    public ViewModelFactory(int i) {
        this.kind = i;
    }

    /**
     * Both branches forward in the same way; CreationExtras is never read.
     */
    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                return createViewModel(modelClass);
            default:
                return createViewModel(modelClass);
        }
    }

    @Override
    public final BaseViewModel createViewModel(Class modelClass) {
        // modelClass is never consulted; kind 0 builds a FragmentStateViewModel(true), and every other kind builds a
        // DefaultViewModel.
        switch (this.kind) {
            case 0:
                return new FragmentStateViewModel(true);
            default:
                return new DefaultViewModel();
        }
    }
}
