package unnamed;

/**
 * Ski block of a workout summary as the band sends it. The parsers fill it and store it in
 * TrackingState.dataReady; WeatherSettings copies it into the stored skiing info.
 */
public class StreamDecoder {
    public float minimum;
    public float maximum;
    public float offset;
    public float scale;
    public float secondScale;
    public float gain;
    public float bias;
    public float speed;
    public float limit;
    public float level;
    public float mode;
    public float decay;
    public float range;
    public float weight;
    public float ratio;
    public float threshold;
    public int strength;
}
