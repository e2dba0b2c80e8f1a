package unnamed;

/**
 * The average and highest stroke or step frequency of a workout.
 */
public final class FrequencySample {
    public final int averageFrequency;
    public final int highestFrequency;

    public FrequencySample(int averageFrequency, int highestFrequency) {
        this.averageFrequency = averageFrequency;
        this.highestFrequency = highestFrequency;
    }
}
