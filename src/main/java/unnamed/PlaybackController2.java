package unnamed;

/**
 * Host of the setup wizard steps (the welcome screen). The steps read and move the wizard
 * through it: step count and position, next step (stop), back, jump to a step (seekTo), finish
 * (start), the pairing flags a step sets (muted: a band type was found; looping: a key is
 * known, read back through isPlaying and isReady) and a shared step state (volume).
 */
public interface PlaybackController2 {
    void stop();

    void start();

    /** Leaves the wizard without finishing it. */
    void close();

    int getDuration();

    void setMuted(boolean muted);

    void setLooping(boolean looping);

    int getCurrentPosition();

    void goBack();

    boolean isPlaying();

    boolean isReady();

    void seekTo(int position);

    void setVolume(int volume);

    int getState();
}
