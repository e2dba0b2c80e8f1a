package unnamed;

/**
 * The figures that the summary frame of a mode-18 workout carries after the common part
 * (WorkoutSyncParser), kept in TrackingState.decoder: four times and seven values, in frame order.
 */
public class StreamDecoderHolder {
    public final long firstTime;
    public final long secondTime;
    public final float firstValue;
    public final float secondValue;
    public final long thirdTime;
    public final float thirdValue;
    public final float fourthValue;
    public final long fourthTime;
    public final float fifthValue;
    public final float sixthValue;
    public final float seventhValue;

    public StreamDecoderHolder(long firstTime, long secondTime, float firstValue, float secondValue, long thirdTime,
            float thirdValue, float fourthValue, long fourthTime, float fifthValue, float sixthValue, float seventhValue) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdTime = thirdTime;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fourthTime = fourthTime;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }
}
