package unnamed;

/**
 * The commands that a workout's {@link RequestObserver} passes on to the band: the workout's
 * start, pause, resume and stop, a screen update (SHOW) and a notification.
 */
public enum BandCommand {
    START,
    PAUSE,
    RESUME,
    STOP,
    SHOW,
    NOTIFY,
    // The periodic update while the workout is paused: only the sport type goes to the band.
    HEART,
    // The workout's settings (BandCommandController.writeConfig).
    CONFIG;

    // The command's code on the older bands' workout channel (BleWorker); the codes are not in the
    // checkout, so it is -1 (unknown) and such a command is not sent.
    public final int code = -1;
}
