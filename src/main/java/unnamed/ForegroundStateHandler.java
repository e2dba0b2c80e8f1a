package unnamed;

/**
 * What a running work uses to move itself to the foreground (WorkForegroundUpdater). Its holders
 * cast it to WorkForegroundUpdater where they use it.
 */
public interface ForegroundStateHandler {
}
