package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The command channels of the band. LOCK lets one command at a time wait for its answer.
 */
public enum BleCommands {
    STATUS;

    public static final ReentrantLock LOCK = new ReentrantLock();
}
