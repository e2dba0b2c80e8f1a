package unnamed;

/**
 * The commands that a workout's {@link RequestObserver} passes on to the band: the workout's
 * start, pause, resume and stop, a screen update (SHOW), a notification, a heart-rate reading and
 * the workout's configuration. {@code code} is the byte that leads the command's packet.
 */
public enum BandCommand {
    START(1),
    PAUSE(2),
    RESUME(3),
    STOP(4),
    SHOW(5),
    NOTIFY(6),
    HEART(7),
    CONFIG(8);

    public final int code;

    BandCommand(int code) {
        this.code = code;
    }
}
