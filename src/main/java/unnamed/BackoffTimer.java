package unnamed;

/**
 * The retry delay of one key: each step waits the next of the given delays (the last one is
 * repeated once they run out), and expiresAt is when the key may be tried again, in milliseconds
 * of System.nanoTime().
 */
public final class BackoffTimer {
    public final long[] delays;
    public int index;
    public long expiresAt;

    public BackoffTimer(long[] delays) {
        this.delays = delays;
        advance();
    }

    public final void advance() {
        long delay = this.delays[Math.min(this.index, this.delays.length - 1)];
        if (this.index < this.delays.length - 1) {
            this.index++;
        }
        this.expiresAt = System.nanoTime() / 1000000 + delay;
    }
}
