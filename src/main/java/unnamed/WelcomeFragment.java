package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A welcome screen fragment whose view holds the import backup button (WelcomeDialogClickListener's owner);
 * plain: it adds nothing to Fragment, as the listener only uses Fragment's own members.
 */
public abstract class WelcomeFragment extends Fragment {
}
