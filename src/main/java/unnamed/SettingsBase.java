package unnamed;

/**
 * Thread counts of a server host, from the number of processors: bossThreads accept connections,
 * workerThreads run the connections' I/O and ioThreads run the calls.
 */
public class SettingsBase {
    public int bossThreads;
    public int workerThreads;
    public int ioThreads;

    public SettingsBase() {
        int parallelism = Runtime.getRuntime().availableProcessors();
        this.bossThreads = parallelism / 2 + 1;
        this.workerThreads = parallelism / 2 + 1;
        this.ioThreads = parallelism;
    }
}
