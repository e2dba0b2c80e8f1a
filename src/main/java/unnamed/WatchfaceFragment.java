package unnamed;

/**
 * Base of the band-feature settings fragments. Besides the lazily built view of BaseFragment it
 * holds a launcher whose results go to the consumer put in its second slot.
 */
public abstract class WatchfaceFragment extends BaseFragment implements ActivityHost {

    public final TaskDispatcher resultLauncher = new TaskDispatcher(this, new ResultContract());
}
