/*
 * Mutable holder of a track's id, summary and detail, filled through setters after construction.
 * The constructor passes true to TrackInfo3.
 */
package unnamed;

/**
 * One workout track: its id (the start time in seconds), summary and detail.
 */
public class SingleTrackInfo extends TrackInfo3 {

    private String detail;

    private String summary;

    /**
     * Stays 0 until setTrackId runs, and summary and detail stay null until their setters run.
     */
    private long trackId;

    public SingleTrackInfo() {
        super(true);
    }

    public final String getDetail() {
        return detail;
    }

    public final String getSummary() {
        return summary;
    }

    public final long getTrackId() {
        return trackId;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTrackId(long trackId) {
        this.trackId = trackId;
    }
}
