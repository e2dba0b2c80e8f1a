// The fragment manager's retained state as a view model (ViewModelFactory kind 0); the fragment library's own class is not public, and nothing here reads more than the flag it is made with, so it is plain.
package unnamed;

public final class FragmentStateViewModel extends BaseViewModel {
    // Whether the state is saved with the activity's instance state, rather than only on request.
    public final boolean stateAutomaticallySaved;

    public FragmentStateViewModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
