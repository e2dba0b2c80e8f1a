package com.mc.miband1.helper.externalSync.runKeeper;

/**
 * One heart rate sample of a fitness activity: seconds from its start and beats per minute.
 */
public class HeartRate {
    private Double timestamp;
    private Integer heart_rate;

    public HeartRate(Double timestamp, Integer heart_rate) {
        this.timestamp = timestamp;
        this.heart_rate = heart_rate;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public Integer getHeart_rate() {
        return heart_rate;
    }
}
