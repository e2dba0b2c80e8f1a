/*
 * Runnable that starts an alert on the host context: a vibration alarm when state.mode is 1,
 * otherwise the looped find-phone alert with its flag set to true.
 */
package unnamed;

public final class ExpandCollapseAction extends ActionBase {
    public final ExpandCollapseState state;

    public ExpandCollapseAction(ExpandCollapseState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        final ExpandCollapseState state = this.state;
        // Any mode other than 1, including 0, takes the find-phone path.
        if (state.mode == 1) {
            AudioPlayerStatus.INSTANCE.startVibrationAlarm(state.host.context);
        } else {
            AudioPlayerStatus.INSTANCE.startFindPhoneLooped(state.host.context, true);
        }
    }
}
