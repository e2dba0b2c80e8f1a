package com.mc.miband1.helper.externalSync.runKeeper;

/**
 * One distance sample of a fitness activity: seconds from its start and metres covered so far.
 */
public class Distance {
    private Double timestamp;
    private Double distance;

    public Distance(Double timestamp, Double distance) {
        this.timestamp = timestamp;
        this.distance = distance;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public Double getDistance() {
        return distance;
    }
}
