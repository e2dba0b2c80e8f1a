/*
 * Gson model holding a header Track and a list of Tracks, stored under the short keys shown. When
 * Gson is set to honour Expose, fields marked serialize = false are read from JSON but left out on
 * output, so only track ids are written back.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Playlist  extends TrackInfo3 {

    @SerializedName("c")
    @Expose
            private Track header = new Track();

    @SerializedName("b")
    @Expose
    private ArrayList<Track> items = new ArrayList<>();

    public Playlist() {
        super(false);
    }

    /**
     * Non-static inner class, so each Track is tied to an enclosing Playlist instance.
     */
    public class Track
    {
        @SerializedName("a")
        @Expose(serialize = false)
        private String detail;

        @SerializedName("b")
        @Expose(serialize = false)
        private String summary;

        @SerializedName("c")
        @Expose
        private long trackId;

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

        @Override
        public final String toString() {
            return "{" +
                    "trackid='" + trackId + '\'' +
                    ", detail='" + detail + '\'' +
                    ", summary='" + summary + '\'' +
                    '}';
        }
    }

    /**
     * Returns the live list as a raw ArrayList, not a copy, so changes made by callers change this
     * playlist.
     */
    public final ArrayList getItems() {
        return items;
    }

    public final Track getHeader() {
        return header;
    }
}
