/*
 * Holds a workout's extra records, keyed by a workout id, in two forms: a JSON string that is
 * parceled and persisted, and a transient decoded object. Each getter decodes its string with Gson
 * on first call and caches the result, and each setter stores an object and re-encodes it at once.
 * Getters hand out the cached mutable object, so changes made through it reach the strings only
 * when prepareSave or a setter re-encodes them; prepareSave must therefore run before the strings
 * are saved. set(WorkoutInfo, TrackData) copies device data into the info and swim records, and
 * _workoutId backs the JsonModel id-update hooks separately from workoutId.
 */
package com.mc.miband1.model2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import unnamed.DbColumn;
import unnamed.TrackingSummary;
import unnamed.RowingInfo;
import unnamed.WeatherSettings;
import unnamed.ConfigDto;
import unnamed.SwimLapInfo;
import unnamed.TrackData;
import unnamed.ItemStore;
import unnamed.ParcelCreator;
import unnamed.WorkoutInfo;
import unnamed.NamedAnnotation;
import unnamed.JsonModel;
import unnamed.TrackInfo4;

@NamedAnnotation(name = "workoutId")
public class WorkoutData implements JsonModel, Parcelable {

    private static final String TAG = "WorkoutData";

    /**
     * JSON encodings of the sub-records. Each string matches its cached object only right after
     * the matching setter or prepareSave has run.
     */
    private String note;
    private String info;
    private String ridingInfo;
    private String rowingInfo;
    private String skipRopeInfo;
    private String swimInfo;
    private String skiingInfo;
    private String userInfo;

    /**
     * Decoded forms of the JSON strings, null until the first getter or setter call. Being
     * transient, they are skipped by Java serialization and by Gson's default settings.
     */
    @DbColumn
    private transient TrackInfo4 infoCached;
    @DbColumn
    private transient TrackingSummary ridingInfoCached;
    @DbColumn
    private transient RowingInfo rowingInfoCached;
    @DbColumn
    private transient WeatherSettings skiingInfoCached;
    @DbColumn
    private transient ConfigDto skipRopeInfoCached;
    @DbColumn
    private transient SwimLapInfo swimInfoCached;
    @DbColumn
    private transient ItemStore userInfoCached;

    /**
     * Value behind clearIdUpdate and getIdUpdate, and the first long in the Parcel layout. Outside
     * those, only the Parcel constructor assigns it; it is separate from workoutId.
     */
    @DbColumn
    private long _workoutId;

    /**
     * Record key that getId returns as text; the Workout constructor and setter take it from the
     * workout's start date-time.
     */
    private long workoutId;

    public WorkoutData(long workoutId) {
        this.workoutId = workoutId;
    }

    public WorkoutData() {

    }

    public WorkoutData(Workout workout) {
        workoutId = workout.getStartDateTime();
    }

    /**
     * Decodes once and then returns the same cached object. A whitespace-only string such as "  "
     * passes the isEmpty check, but Gson returns null for it, so the second null check still
     * yields a fresh TrackInfo4. Malformed JSON makes Gson throw, and the cache stays null.
     */
    public TrackInfo4 getInfo() {
        if (infoCached == null) {
            if (TextUtils.isEmpty(info)) {
                infoCached = new TrackInfo4();
            } else {
                infoCached = buildGson().fromJson(info, TrackInfo4.class);
            }
            if (infoCached == null) {
                infoCached = new TrackInfo4();
            }
        }
        return infoCached;
    }

    /**
     * Builds a new Gson on each call. Complex map key serialization writes maps with object keys
     * as arrays of key/value pairs, and the getters and setters use the same settings, so encoded
     * maps decode back to the same keys.
     */
    private Gson buildGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        return gsonBuilder.create();
    }

    public String getNote() {
        return note;
    }

    /**
     * Uses the same lazy decode and empty-object fallback as getInfo.
     */
    public TrackingSummary getRidingInfo() {
        if (ridingInfoCached == null) {
            if (TextUtils.isEmpty(ridingInfo)) {
                ridingInfoCached = new TrackingSummary();
            } else {
                ridingInfoCached = buildGson().fromJson(ridingInfo, TrackingSummary.class);
            }
            if (ridingInfoCached == null) {
                ridingInfoCached = new TrackingSummary();
            }
        }
        return ridingInfoCached;
    }

    /**
     * Uses the same lazy decode as getInfo.
     */
    public RowingInfo getRowingInfo() {
        if (rowingInfoCached == null) {
            if (TextUtils.isEmpty(rowingInfo)) {
                rowingInfoCached = new RowingInfo();
            } else {
                rowingInfoCached = buildGson().fromJson(rowingInfo, RowingInfo.class);
            }
            if (rowingInfoCached == null) {
                rowingInfoCached = new RowingInfo();
            }
        }
        return rowingInfoCached;
    }

    /**
     * Uses the same lazy decode as getInfo, here for a WeatherSettings object.
     */
    public WeatherSettings getSkiingInfo() {
        if (skiingInfoCached == null) {
            if (TextUtils.isEmpty(skiingInfo)) {
                skiingInfoCached = new WeatherSettings();
            } else {
                skiingInfoCached = buildGson().fromJson(skiingInfo, WeatherSettings.class);
            }
            if (skiingInfoCached == null) {
                skiingInfoCached = new WeatherSettings();
            }
        }
        return skiingInfoCached;
    }

    /**
     * Uses the same lazy decode as getInfo, here for a ConfigDto object.
     */
    public ConfigDto getSkipRopeInfo() {
        if (skipRopeInfoCached == null) {
            if (TextUtils.isEmpty(skipRopeInfo)) {
                skipRopeInfoCached = new ConfigDto();
            } else {
                skipRopeInfoCached = buildGson().fromJson(skipRopeInfo, ConfigDto.class);
            }
            if (skipRopeInfoCached == null) {
                skipRopeInfoCached = new ConfigDto();
            }
        }
        return skipRopeInfoCached;
    }

    /**
     * Uses the same lazy decode as getInfo.
     */
    public SwimLapInfo getSwimInfo() {
        if (swimInfoCached == null) {
            if (TextUtils.isEmpty(swimInfo)) {
                swimInfoCached = new SwimLapInfo();
            } else {
                swimInfoCached = buildGson().fromJson(swimInfo, SwimLapInfo.class);
            }
            if (swimInfoCached == null) {
                swimInfoCached = new SwimLapInfo();
            }
        }
        return swimInfoCached;
    }

    /**
     * Uses the same lazy decode as getInfo.
     */
    public ItemStore getUserInfo() {
        if (userInfoCached == null) {
            if (TextUtils.isEmpty(userInfo)) {
                userInfoCached = new ItemStore();
            } else {
                userInfoCached = buildGson().fromJson(userInfo, ItemStore.class);
            }
            if (userInfoCached == null) {
                userInfoCached = new ItemStore();
            }
        }
        return userInfoCached;
    }

    public long getWorkoutId() {
        return workoutId;
    }

    /**
     * Re-encodes each cached object so that edits made on getter results reach the strings. A
     * record whose getter was never called has a null cache, so its string is left exactly as
     * loaded.
     */
    public void prepareSave() {
        if (infoCached != null) {
            setInfo(infoCached);
        }
        if (ridingInfoCached != null) {
            setRidingInfo(ridingInfoCached);
        }
        if (swimInfoCached != null) {
            setSwimInfo(swimInfoCached);
        }
        if (skiingInfoCached != null) {
            setSkiingInfo(skiingInfoCached);
        }
        if (userInfoCached != null) {
            setUserInfo(userInfoCached);
        }
    }

    /**
     * Does nothing unless both arguments are present. It writes into the cached objects from
     * getInfo and getSwimInfo, so values it does not set keep whatever the existing JSON held. The
     * strings change only on a later prepareSave.
     */
    public void set(WorkoutInfo summary, TrackData details) {
        if (summary == null || details == null) {
            return;
        }
        TrackInfo4 info4 = getInfo();
        info4.setBaseA(summary.baseA);
        info4.setBaseB(summary.baseB);
        info4.setRatio(summary.ratio);
        info4.setBufferCount(summary.bufferCount);
        info4.setGroupId(summary.groupId);
        // Hue gets the angle cast to int, while setAngle on the next line receives the value
        // unconverted.
        info4.setHue((int) summary.angle);
        info4.setAngle(summary.angle);
        info4.setAlpha(summary.alpha);
        info4.setAlphaValue(summary.alpha);
        info4.setQuality(summary.quality);
        info4.setEase(summary.ease);
        info4.setLeft(summary.left);
        info4.setFade(summary.fade);
        info4.setTop(summary.top);
        info4.setVolume(summary.volume);
        info4.setFrameStart(summary.frameStart);
        info4.setBitrate(summary.bitrate);
        info4.setMaxHeight(summary.maxHeight);
        info4.setRight(summary.right);
        info4.setLineCount(summary.lineCount);
        info4.setPageTitle(summary.pageTitle);
        info4.setHeight(summary.height);
        info4.setAspect(summary.aspect);
        info4.setFrameEnd(summary.frameEnd);
        info4.setOffset(summary.offset);
        info4.setLayer(summary.layer);
        // Versions up to 14 hold these two values in swapped fields
        info4.setTilt(summary.version <= 14 ? summary.speed : summary.tilt);
        info4.setGain(summary.gain);
        info4.setPivot(summary.pivot);
        // This line mirrors the tilt line: at version 14 speed takes summary.tilt, and at version
        // 15 it takes summary.speed. Both lines must change together.
        info4.setSpeed(summary.version <= 14 ? summary.tilt : summary.speed);
        info4.setBlendMode(summary.blendMode);
        info4.setRows(summary.rows);
        info4.setColumns(summary.columns);
        info4.setDepth(summary.depth);
        info4.setSelection(summary.selection);
        info4.setTimestamp(summary.timestamp);
        info4.setMode(summary.mode);
        info4.setBaseId(summary.version);
        info4.setCategory(summary.category);
        info4.setCodec(summary.codec);

        // The swim record is filled from the summary's swim-prefixed fields.
        SwimLapInfo swimLapInfo = getSwimInfo();
        swimLapInfo.setSpeed(summary.swimSpeed);
        swimLapInfo.setDistance(summary.swimDistance);
        swimLapInfo.setCalories(summary.swimCalories);
        swimLapInfo.setDuration(summary.swimDuration);
        swimLapInfo.setRounds(summary.swimRounds);
        swimLapInfo.setLaps(summary.swimLaps);
        swimLapInfo.setSwimStyle(summary.swimStyle);
        swimLapInfo.setHeartRate(summary.swimHeartRate);

        info4.resetRetryCount();
        // From here on, the values come from the TrackData argument rather than the summary.
        info4.setHeaderA(details.headerA);
        info4.setHeaderB(details.headerB);
        info4.setTitle(details.title);
        info4.setDescription(details.description);
        info4.setLabel(details.label);
        info4.setSegmentSpec(details.segmentSpec);
        info4.setSubtitle(details.subtitle);
        info4.setPath(details.path);
        info4.setName(details.name);
        info4.setSegmentData(details.segmentData);
        info4.setImage(details.image);
        info4.setUrl(details.url);
        info4.setEncodedInfo(details.encodedInfo);
    }

    @Override
    public void clearIdUpdate() {
        // After this call, getIdUpdate returns "0".
        _workoutId = 0;
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String getIdUpdate() {
        return String.valueOf(_workoutId);
    }

    /**
     * Copies field by field. The cached objects are shared by reference, so a later change through
     * either instance shows in both. _workoutId is left unchanged.
     */
    public void set(WorkoutData newObject){
        workoutId = newObject.workoutId;
        note = newObject.note;
        info = newObject.info;
        infoCached = newObject.infoCached;
        ridingInfo = newObject.ridingInfo;
        ridingInfoCached = newObject.ridingInfoCached;
        swimInfo = newObject.swimInfo;
        swimInfoCached = newObject.swimInfoCached;
        skiingInfo = newObject.skiingInfo;
        skiingInfoCached = newObject.skiingInfoCached;
        userInfo = newObject.userInfo;
        userInfoCached = newObject.userInfoCached;
    }

    /**
     * Keeps the object and its encoding in step. Passing null stores the text "null"; Gson decodes
     * that back to null, so a later getInfo on a cleared cache falls back to a new TrackInfo4.
     */
    public void setInfo(TrackInfo4 info4) {
        this.infoCached = info4;
        this.info = buildGson().toJson(info4);
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setRidingInfo(TrackingSummary info4) {
        this.ridingInfoCached = info4;
        this.ridingInfo = buildGson().toJson(info4);
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setRowingInfo(RowingInfo info4) {
        this.rowingInfoCached = info4;
        this.rowingInfo = buildGson().toJson(info4);
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setSkiingInfo(WeatherSettings info4) {
        this.skiingInfoCached = info4;
        this.skiingInfo = buildGson().toJson(info4);
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setSkipRopeInfo(ConfigDto info4) {
        this.skipRopeInfoCached = info4;
        this.skipRopeInfo = buildGson().toJson(info4);
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setSwimInfo(SwimLapInfo info4) {
        this.swimInfoCached = info4;
        this.swimInfo = buildGson().toJson(info4);
    }

    /**
     * Uses the same store-and-encode pattern as setInfo.
     */
    public void setUserInfo(ItemStore info4) {
        this.userInfoCached = info4;
        this.userInfo = buildGson().toJson(info4);
    }

    @Override
    public String getId() {
        return String.valueOf(workoutId);
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, which gives the class name and hash code, not the field
        // values.
        return super.toString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<WorkoutData> CREATOR = new ParcelCreator(4);

    /**
     * Reads the values in exactly the order writeToParcel writes them. The caches stay null, so
     * the getters decode the strings on demand.
     */
    public WorkoutData(Parcel parcel) {
        _workoutId = parcel.readLong();
        workoutId = parcel.readLong();
        note = parcel.readString();
        info = parcel.readString();
        ridingInfo = parcel.readString();
        swimInfo = parcel.readString();
        skiingInfo = parcel.readString();
        userInfo = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the Parcel format, so any change here must be matched in
        // the Parcel constructor.
        dest.writeLong(_workoutId);
        dest.writeLong(workoutId);
        dest.writeString(note);
        dest.writeString(info);
        dest.writeString(ridingInfo);
        dest.writeString(swimInfo);
        dest.writeString(skiingInfo);
        dest.writeString(userInfo);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }

    public void setWorkoutId(long workoutId) {
        this.workoutId = workoutId;
    }

    public void setWorkoutId(Workout workout) {
        // Takes the id from the workout's start date-time, the same way the Workout constructor
        // does.
        this.workoutId = workout.getStartDateTime();
    }
}
