package unnamed;

/**
 * Base of the main screen's page fragments; all view hooks come from BaseFragment.
 */
public abstract class BaseActivity2 extends BaseFragment {
}
