package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * The detail of one workout as the band reports it: id, start time and the ";"-separated
 * series (delta-encoded GPS points, time deltas, altitudes, heart rates, pauses).
 */
public class TrackData {
    public String id;
    public long startTime;
    public String gpsData;
    public String timeDeltas;
    public String altitudes;
    public String heartRates;
    public String pauses;
    // Set by UrlParams.parseInfo, whose query keys are hidden.
    public long timestamp;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text10;
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text15;
    public String text16;
    public String text17;
    // Read by WorkoutData.set; the band's field layout behind them is not in the checkout.
    public String headerA;
    public String headerB;
    public String title;
    public String description;
    public String label;
    public String segmentSpec;
    public String subtitle;
    public String path;
    public String name;
    public String segmentData;
    public String image;
    public String url;
    public String encodedInfo;

    /**
     * A location is valid when it lies within the coordinate ranges and is not the 0,0 point
     * that stands for a missing fix.
     */
    public static boolean isValidLocation(double latitude, double longitude) {
        if (latitude == 0.0 && longitude == 0.0) {
            return false;
        }
        return latitude >= -90.0 && latitude <= 90.0 && longitude >= -180.0 && longitude <= 180.0;
    }

    public static class TrackDataSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            TrackData track = (TrackData) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("id", context.serialize(track.id));
            jsonObject.add("startTime", context.serialize(track.startTime));
            jsonObject.add("gpsData", context.serialize(track.gpsData));
            jsonObject.add("timeDeltas", context.serialize(track.timeDeltas));
            jsonObject.add("altitudes", context.serialize(track.altitudes));
            jsonObject.add("heartRates", context.serialize(track.heartRates));
            jsonObject.add("pauses", context.serialize(track.pauses));
            return jsonObject;
        }
    }
}
