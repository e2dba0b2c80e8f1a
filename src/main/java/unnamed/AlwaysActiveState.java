package unnamed;

/**
 * Fragment state that always reports itself active and returns itself from getList.
 */
public final class AlwaysActiveState extends BaseFragmentState implements ActiveStateProvider {
    @Override
    public final AlwaysActiveState getList() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
