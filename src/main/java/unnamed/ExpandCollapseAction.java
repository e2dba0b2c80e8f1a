package unnamed;

public final class ExpandCollapseAction extends ActionBase {
    public final ExpandCollapseState state;

    public ExpandCollapseAction(ExpandCollapseState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        final ExpandCollapseState state = this.state;
        if (state.mode == 1) {
            MediaButtonDispatcher.INSTANCE.startVibrationAlarm(state.host.context);
        } else {
            MediaButtonDispatcher.INSTANCE.startFindPhoneLooped(state.host.context, true);
        }
    }
}
