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
    HEART
}
