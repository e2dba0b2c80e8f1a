package unnamed;

import androidx.fragment.app.Fragment;

// The screen of a maps card whose click opens the maps screen (ClickDispatcher2 2); nothing in the checkout creates that kind or shows this screen, so it is a plain fragment.
public class MapsCardFragment extends Fragment {
}
