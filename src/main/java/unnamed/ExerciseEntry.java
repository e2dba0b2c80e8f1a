package unnamed;

/**
 * One exercise logged within a workout: its name, repetitions, weight, duration in seconds, the
 * start and end time in milliseconds, and the average heart rate measured during it.
 * getTimeSeconds is the time between start and end; getRestingSeconds is what of it the exercise
 * itself did not take.
 */
public class ExerciseEntry {
    private String name;
    private String reps;
    private float weight;
    private float duration;
    private long start;
    private long end;
    private int averageHeartRate;
    public String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReps() {
        return reps;
    }

    public void setReps(String reps) {
        this.reps = reps;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public long getStartTime() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEndTime() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public long getTimeSeconds() {
        if (start <= 0 || end <= start) {
            return 0;
        }
        return (end - start) / 1000;
    }

    public long getRestingSeconds() {
        return Math.max(0, getTimeSeconds() - Math.round(duration));
    }
}
