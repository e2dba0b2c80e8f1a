package unnamed;

import androidx.fragment.app.Fragment;

// The screen of a steps date-range dialog (ClickActionListener4 0/1, which nothing in the checkout creates): a fragment whose host shows a loading message while the range is saved.
public class LoadingFragment extends Fragment {
    public Listener listener;

    public interface Listener {
        void show(String message);
    }
}
