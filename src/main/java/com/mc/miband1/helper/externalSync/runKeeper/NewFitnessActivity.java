/*
 * A plain holder that callers fill through its setters before it is turned into JSON; each field
 * name is the JSON key, so renaming a field changes the request body. Every field is a reference
 * or boxed type, so any left unset stays null, which Gson omits from its output unless configured
 * to serialise nulls.
 */
package com.mc.miband1.helper.externalSync.runKeeper;

/**
 * A fitness activity as uploaded, serialised with Gson under these field names.
 */
public class NewFitnessActivity {
    private String type;
    private String start_time;
    private Double total_distance;
    private Double duration;
    private Integer average_heart_rate;
    /**
     * Heart rate samples with seconds from the activity's start; setter and getter keep and hand
     * out the same array, not a copy.
     */
    private HeartRate[] heart_rate;
    private Double total_calories;
    private String notes;
    /**
     * Path points, written to JSON in the array's order.
     */
    private WGS84[] path;
    /**
     * Samples of metres covered so far against seconds from start, separate from the single
     * total_distance value.
     */
    private Distance[] distance;
    private Boolean detect_pauses;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public Double getTotal_distance() {
        return total_distance;
    }

    public void setTotal_distance(Double total_distance) {
        this.total_distance = total_distance;
    }

    public Double getDuration() {
        return duration;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public Integer getAverage_heart_rate() {
        return average_heart_rate;
    }

    public void setAverage_heart_rate(Integer average_heart_rate) {
        this.average_heart_rate = average_heart_rate;
    }

    public HeartRate[] getHeart_rate() {
        return heart_rate;
    }

    public void setHeart_rate(HeartRate[] heart_rate) {
        this.heart_rate = heart_rate;
    }

    public Double getTotal_calories() {
        return total_calories;
    }

    public void setTotal_calories(Double total_calories) {
        this.total_calories = total_calories;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public WGS84[] getPath() {
        return path;
    }

    public void setPath(WGS84[] path) {
        this.path = path;
    }

    public Distance[] getDistance() {
        return distance;
    }

    public void setDistance(Distance[] distance) {
        this.distance = distance;
    }

    public Boolean getDetect_pauses() {
        return detect_pauses;
    }

    public void setDetect_pauses(Boolean detect_pauses) {
        this.detect_pauses = detect_pauses;
    }
}
