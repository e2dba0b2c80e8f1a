/*
 * Serializable pair of integers, distance and time, stored under the short JSON keys "d" and "t"
 * for both Gson and the JsonName annotation; the no-argument constructor leaves both zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SeriesPoint implements Serializable {

    @SerializedName("d")
    @JsonName(name = "d")
    private int distance;

    @SerializedName("t")
    @JsonName(name = "t")
    private int time;

    public SeriesPoint(int distance, int time) {
        this.distance = distance;
        this.time = time;
    }

    public final int getDistance() {
        return this.distance;
    }

    public final int getTime() {
        return this.time;
    }

    public SeriesPoint() {}
}
