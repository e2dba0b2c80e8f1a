package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Makes the view model of a class, with or without the extras of its creation (ViewModelFactory).
 */
public interface ViewModelSource {
    BaseViewModel create(Class modelClass, CreationExtras extras);

    BaseViewModel createViewModel(Class modelClass);
}
