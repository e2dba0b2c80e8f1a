package unnamed;

/**
 * Workout data sent by the companion: either one track (SingleTrackInfo) or a Playlist of
 * tracks. isSingle tells which.
 */
public class TrackInfo3 {

    private final boolean single;

    public TrackInfo3(boolean single) {
        this.single = single;
    }

    public final boolean isSingle() {
        return single;
    }
}
