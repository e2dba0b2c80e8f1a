package unnamed;

import androidx.fragment.app.Fragment;

// The screen of one day's statistics whose date row opens a date picker at the shown day (ClickDispatcher2 22); nothing in the checkout creates that kind or shows this screen, so it only holds the day.
public class DayStatsFragment extends Fragment {
    public long timestamp;
}
