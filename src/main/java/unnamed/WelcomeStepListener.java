/*
 * Playback control surface: duration, position, looping, mute, volume, start, stop, seek, state
 * and readiness queries, plus stepping back.
 */
package unnamed;

public interface WelcomeStepListener {
    int getDuration();

    int getCurrentPosition();

    void setLooping(boolean z);

    void setMuted(boolean z);

    void setVolume(int i);

    void start();

    void stop();

    void seekTo(int i);

    int getState();

    boolean isPlaying();

    boolean isReady();

    void goBack();
}
