/*
 * Holds the values of one workout segment: type codes, a location, duration, distance, steps, a
 * name, a timestamp and four boolean flags. SerializedName gives Gson a short JSON key for each
 * field, and FieldName repeats the same key. The fields are package-private; outside code reads
 * them through final getters and changes them through final setters. paiBean has no annotation, so
 * Gson uses its field name as its key, and no method here sets it.
 */
package com.mc.miband1.model2;

import com.google.gson.annotations.SerializedName;

import unnamed.DailyStats;
import unnamed.FieldName;

/**
 * Changing a key string in an annotation breaks decoding of JSON written under the old key,
 * whereas renaming the Java field alone does not.
 */
public class WorkoutSegment {
    @SerializedName("a")
    @FieldName(name = "a")
    int typeCode;
    @SerializedName("b")
    @FieldName(name = "b")
    int subTypeCode;
    @SerializedName("c")
    @FieldName(name = "c")
    DailyStats location;
    /**
     * Duration, distance and steps are ints, while timestamp below is a long.
     */
    @SerializedName("m1")
    @FieldName(name = "m1")
    int duration;
    @SerializedName("m2")
    @FieldName(name = "m2")
    int distance;
    @SerializedName("m3")
    @FieldName(name = "m3")
    int steps;
    @SerializedName("mn")
    @FieldName(name = "mn")
    String name;
    @SerializedName("mu")
    @FieldName(name = "mu")
    long timestamp;
    /**
     * Only markFlagMarked changes this flag, and it only sets it to true, so once marked, a
     * segment stays marked for the life of the object.
     */
    @SerializedName("md")
    @FieldName(name = "md")
    boolean flagMarked;
    @SerializedName("mps")
    @FieldName(name = "mps")
    boolean flagStart;
    @SerializedName("mpe")
    @FieldName(name = "mpe")
    boolean flagEnd;
    @SerializedName("mp")
    @FieldName(name = "mp")
    boolean flagPaused;
    // The day's PAI summary that PaiBean.fromDay reads; the checkout gives no stored key for it.
    com.mc.miband1.modelVirtual.PaiBean paiBean;

    /**
     * Returns null unless Gson or code in this package has filled the field.
     */
    public final com.mc.miband1.modelVirtual.PaiBean getPaiBean() {
        return paiBean;
    }

    public final int getDistance() {
        return distance;
    }

    public final int getSteps() {
        return steps;
    }

    public final String getName() {
        return name;
    }

    public final int getDuration() {
        return duration;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final DailyStats getLocation() {
        return location;
    }

    public final int getTypeCode() {
        return typeCode;
    }

    public final int getSubTypeCode() {
        return subTypeCode;
    }

    public final boolean isFlagMarked() {
        return flagMarked;
    }

    public final boolean isFlagPaused() {
        return flagPaused;
    }

    public final boolean isFlagEnd() {
        return flagEnd;
    }

    public final boolean isFlagStart() {
        return flagStart;
    }

    public final void setDistance(int distance) {
        this.distance = distance;
    }

    public final void markFlagMarked() {
        this.flagMarked = true;
    }

    public final void setSteps(int steps) {
        this.steps = steps;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFlagPaused(boolean flagPaused) {
        this.flagPaused = flagPaused;
    }

    public final void setFlagEnd(boolean flagEnd) {
        this.flagEnd = flagEnd;
    }

    public final void setFlagStart(boolean flagStart) {
        this.flagStart = flagStart;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setLocation(DailyStats location) {
        this.location = location;
    }

    public final void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public final void setSubTypeCode(int subTypeCode) {
        this.subTypeCode = subTypeCode;
    }

}
