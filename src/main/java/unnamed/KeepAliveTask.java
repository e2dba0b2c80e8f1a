package unnamed;

/**
 * Keeps an FTP client's control connection open while it is idle: at each keep-alive time it
 * sends NOOP and sets the next one an interval later. Interrupting the thread ends it.
 */
public final class KeepAliveTask extends Thread {
    public final FtpClient client;
    public final int kind;

    public KeepAliveTask(FtpClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        FtpClient client = this.client;
        if (client.nextKeepAlive <= 0L) {
            client.nextKeepAlive = System.currentTimeMillis() + client.keepAliveInterval;
        }
        while (!isInterrupted()) {
            long wait = client.nextKeepAlive - System.currentTimeMillis();
            try {
                if (wait > 0L) {
                    Thread.sleep(wait);
                }
            } catch (InterruptedException e) {
                return;
            }
            synchronized (client.lock) {
                if (!client.connected || isInterrupted()) {
                    return;
                }
                try {
                    client.noop();
                } catch (Exception e) {
                    return;
                }
            }
        }
    }
}
