/*
 * Only type can change after construction; the other values are fixed by the constructor and may
 * be null, in which case Gson leaves them out of the JSON.
 */
package com.mc.miband1.helper.externalSync.runKeeper;

/**
 * One point of a fitness activity's path, serialised with Gson under these field names.
 */
public class WGS84 {
    private Double timestamp;
    private Double latitude;
    private Double longitude;
    private Double altitude;
    private String type;

    /**
     * All four numbers are Double, so swapping latitude and longitude in a call still compiles.
     */
    public WGS84(Double timestamp, Double latitude, Double longitude, Double altitude, String type) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.type = type;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getAltitude() {
        return altitude;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
