/*
 * Holds one workout exercise record (name, calories, note, distance, weight, start time, duration,
 * repetitions) that Gson can map under one-letter keys and that can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must list the fields in the
 * same order and with the same types. The name and note getters turn a null field into an empty
 * string and keep it, so callers of those getters never receive null.
 */
package com.mc.miband1.model2.workout;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AlternateName;

import com.google.gson.annotations.SerializedName;

public class WorkoutExercise implements Parcelable {

    /**
     * Each field is stored under a one-letter key, a to h; changing a key means data saved under
     * the old key no longer fills this field.
     */
    @SerializedName("a")
    @AlternateName(name = "a")
    public String name;
    @SerializedName("b")
    @AlternateName(name = "b")
    public float calories;
    @SerializedName("c")
    @AlternateName(name = "c")
    public String note;
    @SerializedName("d")
    @AlternateName(name = "d")
    public float distance;
    @SerializedName("e")
    @AlternateName(name = "e")
    public float weight;
    @SerializedName("f")
    @AlternateName(name = "f")
    public long startTime;
    @SerializedName("g")
    @AlternateName(name = "g")
    public long duration;
    @SerializedName("h")
    @AlternateName(name = "h")
    public int reps;

    public WorkoutExercise() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding a field means adding
     * it at the same position in both methods.
     */
    public WorkoutExercise(Parcel in) {
        name = in.readString();
        calories = in.readFloat();
        note = in.readString();
        distance = in.readFloat();
        weight = in.readFloat();
        startTime = in.readLong();
        duration = in.readLong();
        reps = in.readInt();
    }

    public int getReps() {
        return reps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The empty string is written back into the field, so a later direct read of name also sees ""
     * rather than null.
     */
    public String getName() {
        if (name == null) name = "";
        return name;
    }

    public String getNote() {
        if (note == null) note = "";
        return note;
    }

    public float getWeight() {
        return weight;
    }

    public long getStartTime() {
        return startTime;
    }

    public float getCalories() {
        return calories;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is name, calories, note, distance, weight, startTime, duration, reps, matching
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeFloat(calories);
        dest.writeString(note);
        dest.writeFloat(distance);
        dest.writeFloat(weight);
        dest.writeLong(startTime);
        dest.writeLong(duration);
        dest.writeInt(reps);
    }

    /**
     * Delegates to Object.toString, so the text shows the class name and hash code, not the field
     * values.
     */
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<WorkoutExercise> CREATOR = new Creator<WorkoutExercise>() {
        @Override
        public WorkoutExercise createFromParcel(Parcel in) {
            return new WorkoutExercise(in);
        }

        @Override
        public WorkoutExercise[] newArray(int size) {
            return new WorkoutExercise[size];
        }
    };
}
