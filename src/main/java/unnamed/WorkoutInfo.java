package unnamed;

// The band's workout summary as UrlParams.parseDetails fills it from the synced query string; the
// query keys are hidden and the band's field layout is not in the checkout, so each reader's field
// stands under the name that reader gives it.
public class WorkoutInfo {
    // Start of the workout in seconds, as the summary's date key gives it.
    public long timestamp;

    // Read by DeviceDataSyncHandler.
    public String id;
    public long startTime;
    public long endTime;
    public int sportType;
    public int calories;
    public int avgHeartRate;
    public int distance;

    // Set by UrlParams.parseDetails.
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public float value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public String text1;
    public int value19;
    public int value20;
    public int value21;
    public float value22;
    public int value23;
    public float value24;
    public int value25;
    public String text2;
    public int value26;
    public int value27;
    public int value28;
    public int value29;
    public int value30;
    public int value31;
    public int value32;
    public int value33;
    public int value34;
    public float value35;
    public float value36;
    public float value37;
    public int value38;
    public int value39;
    public int value40;
    public int value41;
    public int value42;
    public int value43;
    public int value44;
    public int value45;

    // Read by WorkoutData.set.
    public int baseA;
    public int baseB;
    public float ratio;
    public int bufferCount;
    public int groupId;
    public float angle;
    public float alpha;
    public float quality;
    public float ease;
    public int left;
    public float fade;
    public int top;
    public float volume;
    public int frameStart;
    public int bitrate;
    public int maxHeight;
    public int right;
    public int lineCount;
    public String pageTitle;
    public float height;
    public float aspect;
    public int frameEnd;
    public int offset;
    public int layer;
    public int version;
    public float speed;
    public float tilt;
    public float gain;
    public int pivot;
    public int blendMode;
    public int rows;
    public int columns;
    public int depth;
    public int selection;
    public int mode;
    public String category;
    public int codec;
    public float swimSpeed;
    public float swimDistance;
    public float swimCalories;
    public int swimDuration;
    public int swimRounds;
    public int swimLaps;
    public int swimStyle;
    public int swimHeartRate;
}
