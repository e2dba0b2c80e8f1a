package unnamed;

/**
 * The processor that can move running work to the foreground (WorkProcessor). Its holders hand it
 * on and cast it to WorkProcessor where they call it; WorkManager's foreground updater calls it as
 * its ForegroundProcessor.
 */
public interface ProcessorContract extends androidx.work.impl.foreground.ForegroundProcessor {
}
