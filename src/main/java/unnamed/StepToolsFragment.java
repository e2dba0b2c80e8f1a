package unnamed;

import androidx.fragment.app.Fragment;

// The screen of the steps tools card (ClickDispatcher2 7); nothing in the checkout creates that kind or shows this screen, so it is a plain fragment.
public class StepToolsFragment extends Fragment {
}
