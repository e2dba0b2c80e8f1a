package unnamed;

/**
 * Totals of one workout as the band reports them: steps, times, heart and cadence limits, calories,
 * distance, speeds, pace, stride, elevation, weather and altitude values, and the swim summary.
 * The parsers and the live-data tasks fill it; TrackInfo4 copies it into the stored record.
 * Fields that TrackInfo4 copies under their stored names (weight, shiftI to shiftN, speed, tilt,
 * angle, scaleX, scaleY and spread) keep those names.
 */
public class TrackStats {
    public long steps;
    public long activeTime;
    public long pause;
    public long timestamp;
    public int maxHeart;
    public int minHeart;
    public int avgCadence;
    public int maxCadence;
    public float calories;
    public float distance;
    public float avgSpeed;
    public float maxSpeed;
    public float minSpeed;
    public float avgPace;
    public float avgStride;
    public float stepLength;
    public float elevationGain;
    public float elevationLoss;
    public float cadence;
    public float temperature;
    public float humidity;
    public float pressure;
    public float altitude;
    public float altitudeMax;
    public float altitudeMin;
    public float heightAvg;
    public float heightMax;
    public int averageDistancePerStroke;
    public int mainSwimmingStyle;
    public int averageStrokeRate;
    public int maximumStrokeRate;
    public float weight;
    public int shiftI;
    public int shiftL;
    public int shiftM;
    public int shiftN;
    public float speed;
    public float tilt;
    public float angle;
    public float scaleX;
    public float scaleY;
    public float spread;
}
