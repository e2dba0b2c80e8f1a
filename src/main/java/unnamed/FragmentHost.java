package unnamed;

import androidx.fragment.app.Fragment;

public interface FragmentHost {
    boolean isEnabled();
    void showMessage(String message);
    void hide();
    void dismiss();
    void runWithConfirm(Runnable success, boolean skipPrompt, Runnable cancel);
    void resetState();
    void showFragment(Fragment fragment);

    /** A page of the host's pager was selected: the host shows it as it shows any fragment. */
    default void onFragmentSelected(Fragment fragment) {
        showFragment(fragment);
    }
}
