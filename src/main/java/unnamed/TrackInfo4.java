/*
 * Holds one recorded activity as a flat Gson-serializable record whose short JSON keys come from
 * @SerializedName. Three constructors fill it from different inputs: a message with optional
 * sub-messages, a live TrackingState with its summary, or an ActivityDataMessage; the no-arg form
 * is left for deserialization. Several text fields (path, name, description, info, label) are
 * stored Base64-encoded by their setters, and the getters that exist for info, label and
 * description decode them, falling back to an empty or raw string on failure. Two packed strings
 * are parsed on demand: segmentSpec into StepRecord items, which are cached in cachedSegments
 * after the first non-empty parse, and segmentData into five SegmentEntry lists grouped by a type
 * column. Every other member is plain field access with no checks, so fields can be set in any
 * order.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackInfo4 {
    @SerializedName("bbc")
    @JsonName(name = "bbc")
    String title;
    /**
     * After setLabel this holds Base64 text. getDecodedLabel also accepts plain text whose first
     * five characters contain ';'.
     */
    @SerializedName("bbd")
    @JsonName(name = "bbd")
    String label;
    @SerializedName("bbe")
    @JsonName(name = "bbe")
    String subtitle;
    /**
     * A ';'-separated list of comma rows with at least 19 columns, stored either as plain text or
     * as Base64. getSegmentLists decodes and splits it on every call.
     */
    @SerializedName("bbf")
    @JsonName(name = "bbf")
    String segmentData;
    @SerializedName("bbg")
    @JsonName(name = "bbg")
    String image;
    @SerializedName("bbh")
    @JsonName(name = "bbh")
    int retryCount;
    @SerializedName("bbi")
    @JsonName(name = "bbi")
    String url;
    /**
     * A ';'-separated list of five-column comma rows read by getSegments. Once a non-empty spec
     * has been parsed the result is cached, so a spec set after that is not seen by getSegments.
     */
    @SerializedName("bbl")
    @JsonName(name = "bbl")
    String segmentSpec;
    /**
     * JSON text produced by setExtraJson; no method in this class parses it back.
     */
    @SerializedName("za")
    @JsonName(name = "za")
    private String extraJson;
    /**
     * JSON text produced by setStats from a QuadIntSettings; nothing in this class reads it back.
     */
    @SerializedName("zb")
    @JsonName(name = "zb")
    private String statsJson;
    /**
     * Being transient, Gson neither writes nor reads this field. A deserialized record therefore
     * starts with null here and reparses segmentSpec on its first getSegments call.
     */
    public transient ArrayList cachedSegments;
    @SerializedName("x")
    @JsonName(name = "x")
    float scale;
    /**
     * Base64 text written by setPath; no getter in this class decodes it.
     */
    @SerializedName("pa")
    @JsonName(name = "pa")
    String encodedPath;
    /**
     * Base64 text written by setName; like encodedPath, it has no decoding getter here.
     */
    @SerializedName("pb")
    @JsonName(name = "pb")
    String encodedName;
    @SerializedName("pc")
    @JsonName(name = "pc")
    String encodedDescription;
    @SerializedName("cc")
    @JsonName(name = "cc")
    private int chapterCount;
    /**
     * Base64 text written by setEncodedInfo and read back by getDecodedInfo.
     */
    @SerializedName("pd")
    @JsonName(name = "pd")
    String encodedInfo;
    @SerializedName("cl")
    @JsonName(name = "cl")
    private String category;
    @SerializedName("pe")
    @JsonName(name = "pe")
    String status;
    @SerializedName("pf")
    @JsonName(name = "pf")
    String owner;
    @SerializedName("cz")
    @JsonName(name = "cz")
    private int version;
    @SerializedName("bc")
    @JsonName(name = "bc")
    int bufferCount;
    @SerializedName("bg")
    @JsonName(name = "bg")
    int bitrate;
    @SerializedName("bh")
    @JsonName(name = "bh")
    int maxHeight;
    @SerializedName("bl")
    @JsonName(name = "bl")
    int lineCount;
    @SerializedName("bm")
    @JsonName(name = "bm")
    String pageTitle;
    /**
     * setIndexArray stores the caller's array itself, so later changes to that array show up in
     * this record and in its JSON.
     */
    @SerializedName("cr")
    @JsonName(name = "cr")
    private int[] indexArray;
    /**
     * Kept by reference from setSamples, with the same sharing as indexArray.
     */
    @SerializedName("cs")
    @JsonName(name = "cs")
    private short[] samples;
    @SerializedName("bo")
    @JsonName(name = "bo")
    int offset;
    @SerializedName("br")
    @JsonName(name = "br")
    int rows;
    @SerializedName("bs")
    @JsonName(name = "bs")
    int columns;
    @SerializedName("bu")
    @JsonName(name = "bu")
    int depth;
    @SerializedName("bba")
    @JsonName(name = "bba")
    String headerA;
    @SerializedName("bbb")
    @JsonName(name = "bbb")
    String headerB;
    @SerializedName("ca")
    @JsonName(name = "ca")
    private int baseId;
    @SerializedName("cb")
    @JsonName(name = "cb")
    private int mode;
    @SerializedName("cf")
    @JsonName(name = "cf")
    private long startTime;
    @SerializedName("cg")
    @JsonName(name = "cg")
    private long endTime;
    @SerializedName("ch")
    @JsonName(name = "ch")
    private long duration;
    @SerializedName("ci")
    @JsonName(name = "ci")
    private int level;
    @SerializedName("cn")
    @JsonName(name = "cn")
    private int mediaCount;
    @SerializedName("cq")
    @JsonName(name = "cq")
    private int pageIndex;
    @SerializedName("i")
    @JsonName(name = "i")
    int shiftI;
    @SerializedName("l")
    @JsonName(name = "l")
    int shiftL;
    @SerializedName("m")
    @JsonName(name = "m")
    int shiftM;
    @SerializedName("n")
    @JsonName(name = "n")
    int shiftN;
    @SerializedName("g")
    @JsonName(name = "g")
    float gain;
    @SerializedName("h")
    @JsonName(name = "h")
    float height;
    @SerializedName("z")
    @JsonName(name = "z")
    float zoom;
    @SerializedName("ba")
    @JsonName(name = "ba")
    int baseA;
    @SerializedName("bb")
    @JsonName(name = "bb")
    int baseB;
    @SerializedName("e")
    @JsonName(name = "e")
    float ease;
    @SerializedName("f")
    @JsonName(name = "f")
    float fade;
    /**
     * Holds one byte only. Both constructors that set it narrow a wider value by a cast.
     */
    @SerializedName("cp")
    @JsonName(name = "cp")
    private byte flags;
    @SerializedName("a")
    @JsonName(name = "a")
    float alpha;
    @SerializedName("o")
    @JsonName(name = "o")
    long timestamp;
    /**
     * The TrackingState constructor fills this with the truncated int part of the summary's
     * avgStride.
     */
    @SerializedName("ai")
    @JsonName(name = "ai")
    int pixelCount;
    @SerializedName("ab")
    @JsonName(name = "ab")
    float aspect;
    @SerializedName("ad")
    @JsonName(name = "ad")
    float ratio;
    @SerializedName("d")
    @JsonName(name = "d")
    float volume;
    @SerializedName("q")
    @JsonName(name = "q")
    float quality;
    @SerializedName("s")
    @JsonName(name = "s")
    float speed;
    @SerializedName("aa")
    @JsonName(name = "aa")
    float angle;
    /**
     * Both the message and TrackingState constructors set this to the truncated int part of the
     * angle they copy into angle.
     */
    @SerializedName("ah")
    @JsonName(name = "ah")
    int hue;
    @SerializedName("p")
    @JsonName(name = "p")
    long position;
    @SerializedName("bq")
    @JsonName(name = "bq")
    int blendMode;
    @SerializedName("al")
    @JsonName(name = "al")
    int layer;
    @SerializedName("bp")
    @JsonName(name = "bp")
    int pivot;
    @SerializedName("ag")
    @JsonName(name = "ag")
    int groupId;
    @SerializedName("bf")
    @JsonName(name = "bf")
    int frameStart;
    @SerializedName("bn")
    @JsonName(name = "bn")
    int frameEnd;
    @SerializedName("cm")
    @JsonName(name = "cm")
    private int codec;
    @SerializedName("cd")
    @JsonName(name = "cd")
    private long createdAt;
    @SerializedName("ce")
    @JsonName(name = "ce")
    private long updatedAt;
    @SerializedName("co")
    @JsonName(name = "co")
    private int counter;
    @SerializedName("b")
    @JsonName(name = "b")
    float weight;
    @SerializedName("c")
    @JsonName(name = "c")
    long cycle;
    @SerializedName("r")
    @JsonName(name = "r")
    float radius;
    @SerializedName("t")
    @JsonName(name = "t")
    float tilt;
    @SerializedName("u")
    @JsonName(name = "u")
    float skew;
    @SerializedName("v")
    @JsonName(name = "v")
    long epoch;
    @SerializedName("y")
    @JsonName(name = "y")
    float opacity;
    @SerializedName("ac")
    @JsonName(name = "ac")
    float scaleX;
    @SerializedName("ae")
    @JsonName(name = "ae")
    float scaleY;
    @SerializedName("af")
    @JsonName(name = "af")
    float spread;
    @SerializedName("bd")
    @JsonName(name = "bd")
    int left;
    @SerializedName("be")
    @JsonName(name = "be")
    int top;
    @SerializedName("bi")
    @JsonName(name = "bi")
    int right;
    @SerializedName("bt")
    @JsonName(name = "bt")
    int selection;
    @SerializedName("wha")
    @JsonName(name = "wha")
    int heartAvg;
    @SerializedName("whx")
    @JsonName(name = "whx")
    int heartMax;
    @SerializedName("whn")
    @JsonName(name = "whn")
    int heartMin;
    @SerializedName("whr")
    @JsonName(name = "whr")
    int heartRateResting;
    @SerializedName("whz")
    @JsonName(name = "whz")
    int heartZoneLow;
    @SerializedName("wrf")
    @JsonName(name = "wrf")
    int recordFlag;
    @SerializedName("wit")
    @JsonName(name = "wit")
    int intensity;
    @SerializedName("wrh")
    @JsonName(name = "wrh")
    int recoveryHours;
    @SerializedName("wae")
    @JsonName(name = "wae")
    int anaerobicEffect;
    @SerializedName("wmo")
    @JsonName(name = "wmo")
    int maxOxygen;
    @SerializedName("wpa")
    @JsonName(name = "wpa")
    float avgPace;
    @SerializedName("wpx")
    @JsonName(name = "wpx")
    float maxPace;
    @SerializedName("wpn")
    @JsonName(name = "wpn")
    float minPace;
    @SerializedName("wca")
    @JsonName(name = "wca")
    float cadence;
    @SerializedName("wcs")
    @JsonName(name = "wcs")
    int cadenceSamples;
    @SerializedName("wsl")
    @JsonName(name = "wsl")
    float stepLength;
    @SerializedName("wst")
    @JsonName(name = "wst")
    float strideLength;
    @SerializedName("whu")
    @JsonName(name = "whu")
    float humidity;
    @SerializedName("wpr")
    @JsonName(name = "wpr")
    float pressure;
    @SerializedName("whm")
    @JsonName(name = "whm")
    float heightMax;
    @SerializedName("wgs")
    @JsonName(name = "wgs")
    String gpsSpeeds;
    @SerializedName("wgt")
    @JsonName(name = "wgt")
    String gpsTimeDeltas;
    @SerializedName("wsd")
    @JsonName(name = "wsd")
    String speedData;
    @SerializedName("wdd")
    @JsonName(name = "wdd")
    String distanceData;
    @SerializedName("wga")
    @JsonName(name = "wga")
    String gait;
    @SerializedName("wss")
    @JsonName(name = "wss")
    String strokeSpeed;
    @SerializedName("wrs")
    @JsonName(name = "wrs")
    String ropeSkippingFrequency;
    @SerializedName("wut")
    @JsonName(name = "wut")
    int unitType;

    /**
     * Copies values out of the message's optional sub-messages. A sub-message whose has-check is
     * false leaves its fields at Java defaults, so a message with no timing block gives startTime,
     * endTime and duration of 0.
     */
    public TrackInfo4(TrackProto proto) {
        // A version name that still holds non-digits after the dots are removed (such as "1.2b")
        // or that is empty throws NumberFormatException. The exception is printed and baseId stays
        // 0.
        try {
            // version strings like "1.2.3" are stored as 123
            this.baseId = Integer.parseInt(proto.getVersionName().replace(".", "").trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (proto.hasModeInfo()) {
            this.mode = proto.getModeInfo().getMode();
        }
        if (proto.hasTiming()) {
            this.startTime = proto.getTiming().getStartTime();
            this.endTime = proto.getTiming().getEndTime();
            this.duration = proto.getTiming().getDuration();
            this.level = proto.getTiming().getLevel();
            this.mediaCount = proto.getTiming().getMediaCount();
            this.pageIndex = proto.getTiming().getPageIndex();
            this.shiftI = proto.getTiming().getShiftI();
            this.shiftL = proto.getTiming().getShiftL();
            this.shiftM = proto.getTiming().getShiftM();
            this.shiftN = proto.getTiming().getShiftN();
        }
        if (proto.hasGeometry()) {
            this.gain = proto.getGeometry().getGain();
            this.height = proto.getGeometry().getHeight();
            this.zoom = proto.getGeometry().getZoom();
            this.baseA = proto.getGeometry().getBaseA();
            this.baseB = proto.getGeometry().getBaseB();
            this.ease = proto.getGeometry().getBaseA();
            this.fade = proto.getGeometry().getBaseB();
        }
        if (proto.hasFlagInfo()) {
            // The byte cast keeps only the low 8 bits, so a flags value of 300 is stored as 44 and
            // 200 becomes -56.
            this.flags = (byte) (int) proto.getFlagInfo().getFlags();
        }
        if (proto.hasAppearance()) {
            this.alpha = proto.getAppearance().getAlpha();
            this.timestamp = proto.getAppearance().getTimestamp();
            this.pixelCount = (int) proto.getAppearance().getRatio();
            this.aspect = proto.getAppearance().getAspect();
            this.ratio = proto.getAppearance().getRatio();
        }
        if (proto.hasVolumeInfo()) {
            this.volume = proto.getVolumeInfo().getVolume();
        }
        if (proto.hasQualityInfo()) {
            this.quality = proto.getQualityInfo().getQuality();
        }
        if (proto.hasMotion()) {
            this.speed = proto.getMotion().getSpeed();
            this.angle = proto.getMotion().getAngle();
            // The int cast truncates toward zero, so an angle of -12.7 gives a hue of -12, not
            // -13.
            this.hue = (int) proto.getMotion().getAngle();
        }
        if (proto.hasPlayback()) {
            this.position = proto.getPlayback().getPosition();
            this.blendMode = proto.getPlayback().getBlendMode();
        }
        if (proto.hasLayout()) {
            this.layer = proto.getLayout().getLayer();
            this.pivot = proto.getLayout().getPivot();
            this.groupId = proto.getLayout().getGroupId();
        }
        if (proto.hasFrames()) {
            this.frameStart = proto.getFrames().getFrameStart();
            this.frameEnd = proto.getFrames().getFrameEnd();
        }
    }

    public final float getQuality() {
        return this.quality;
    }

    public final void setFrameEnd(int frameEnd) {
        this.frameEnd = frameEnd;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setLayer(int layer) {
        this.layer = layer;
    }

    /**
     * Reverses setEncodedInfo. A null or empty field and a decode failure both return "", so
     * callers cannot tell a blank value from an unreadable one.
     */
    public final String getDecodedInfo() {
        if (TextUtils.isEmpty(this.encodedInfo)) {
            return "";
        } else {
            try {
                return AppUtils2.bytesToString(Base64.decode(this.encodedInfo, 0));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public final void setShiftL(int shiftL) {
        this.shiftL = shiftL;
    }

    public final int getSelection() {
        return this.selection;
    }

    public final void setShiftN(int shiftN) {
        this.shiftN = shiftN;
    }

    /**
     * A null or empty label returns "". Otherwise the value is decoded as Base64 unless a ';'
     * appears among its first characters. If decoding throws, the raw label is returned rather
     * than "", unlike getDecodedInfo.
     */
    public final String getDecodedLabel() {
        if (TextUtils.isEmpty(this.label)) {
            return "";
        } else if (this.label.charAt(0) == ';'
                || this.label.charAt(1) == ';'
                || this.label.charAt(2) == ';'
                || this.label.charAt(3) == ';'
                || this.label.charAt(4) == ';') {
            // a separator near the start means the value is stored as plain text
            return this.label;
        } else {
            try {
                return AppUtils2.bytesToString(Base64.decode(this.label, 0));
            } catch (Exception e) {
                e.printStackTrace();
                return this.label;
            }
        }
    }

    public final void setTilt(float tilt) {
        this.tilt = tilt;
    }

    public final float getSkew() {
        return this.skew;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final int getMediaCount() {
        return this.mediaCount;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setGain(float gain) {
        this.gain = gain;
    }

    public final int getCodec() {
        return this.codec;
    }

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final void setPivot(int pivot) {
        this.pivot = pivot;
    }

    public final void setBaseA(int baseA) {
        this.baseA = baseA;
    }

    public final void setShiftI(int shiftI) {
        this.shiftI = shiftI;
    }

    public final void setBaseB(int baseB) {
        this.baseB = baseB;
    }

    public final void setShiftM(int shiftM) {
        this.shiftM = shiftM;
    }

    public final void setEase(float ease) {
        this.ease = ease;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setSpread(float spread) {
        this.spread = spread;
    }

    public final void setHue(int hue) {
        this.hue = hue;
    }

    /**
     * Encodes AppUtils2.stringToBytes(path) with flag 0, which is Base64.DEFAULT and the same flag
     * the decoding getters here pass.
     */
    public final void setPath(String path) {
        this.encodedPath =
                Base64.encodeToString(AppUtils2.stringToBytes(path), 0);
    }

    public final void setPixelCount(int pixelCount) {
        this.pixelCount = pixelCount;
    }

    /**
     * The int part of alpha, as the tracking-state constructor stores it beside alpha.
     */
    public final void setAlphaValue(float alpha) {
        this.pixelCount = (int) alpha;
    }

    /**
     * Stored with the same Base64 encoding as setPath; nothing in this class decodes encodedName.
     */
    public final void setName(String name) {
        this.encodedName =
                Base64.encodeToString(AppUtils2.stringToBytes(name), 0);
    }

    public final void setZoom(float zoom) {
        this.zoom = zoom;
    }

    /**
     * Encoded the same way as setPath and read back by getDecodedDescription.
     */
    public final void setDescription(String description) {
        this.encodedDescription =
                Base64.encodeToString(AppUtils2.stringToBytes(description), 0);
    }

    public final void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final void setBufferCount(int bufferCount) {
        this.bufferCount = bufferCount;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    /**
     * A new Gson instance serializes the argument on each call. Passing null stores the
     * four-character text "null", not a null field.
     */
    public final void setStats(QuadIntSettings stats) {
        this.statsJson = (new Gson()).toJson(stats);
    }

    public final void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public final void setOwner(String owner) {
        this.owner = owner;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public final void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public final void setEpoch(long epoch) {
        this.epoch = epoch;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Clears retryCount. No other method in this class changes it, and none reads it.
     */
    public final void resetRetryCount() {
        this.retryCount = 0;
    }

    public final long getPosition() {
        return this.position;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final float getEase() {
        return this.ease;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final void setSegmentData(String segmentData) {
        this.segmentData = segmentData;
    }

    public final void setQuality(float quality) {
        this.quality = quality;
    }

    public final int getHue() {
        return this.hue;
    }

    public final void setSegmentSpec(String segmentSpec) {
        this.segmentSpec = segmentSpec;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final int getPixelCount() {
        return this.pixelCount;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final float getRatio() {
        return this.ratio;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setCycle(long cycle) {
        this.cycle = cycle;
    }

    public final float getAngle() {
        return this.angle;
    }

    public final void setHeaderA(String headerA) {
        this.headerA = headerA;
    }

    /**
     * Encodes the text the same way as setPath; getDecodedInfo reverses it.
     */
    public final void setEncodedInfo(String info) {
        this.encodedInfo = Base64.encodeToString(AppUtils2.stringToBytes(info), 0);
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final void setHeaderB(String headerB) {
        this.headerB = headerB;
    }

    public final void setFlags(byte flags) {
        this.flags = flags;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setRows(int rows) {
        this.rows = rows;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Base64 output never contains ';'. A label set here is therefore decoded by getDecodedLabel
     * rather than returned raw.
     */
    public final void setLabel(String label) {
        this.label = Base64.encodeToString(AppUtils2.stringToBytes(label), 0);
    }

    public final void setColumns(int columns) {
        this.columns = columns;
    }

    public final float getFade() {
        return this.fade;
    }

    public final void setSamples(short[] samples) {
        this.samples = samples;
    }

    /**
     * Follows the same serialization rule as setStats, so a null payload is stored as the text
     * "null".
     */
    public final void setExtraJson(ValuesPayload payload) {
        this.extraJson = (new Gson()).toJson(payload);
    }

    public final float getVolume() {
        return this.volume;
    }

    public final void setIndexArray(int[] indexArray) {
        this.indexArray = indexArray;
    }

    public final void setDepth(int depth) {
        this.depth = depth;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setFade(float fade) {
        this.fade = fade;
    }

    public final void setSelection(int selection) {
        this.selection = selection;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final void setSkew(float skew) {
        this.skew = skew;
    }

    public final float getAspect() {
        return this.aspect;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }

    public final void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public final float getTilt() {
        return this.tilt;
    }

    public final void setWeight(float weight) {
        this.weight = weight;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final void setFrameStart(int frameStart) {
        this.frameStart = frameStart;
    }

    public final void setCodec(int codec) {
        this.codec = codec;
    }

    public final float getScaleY() {
        return this.scaleY;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final float getScale() {
        return this.scale;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    public final float getSpread() {
        return this.spread;
    }

    public final void setRight(int right) {
        this.right = right;
    }

    /**
     * Reverses setDescription. Like getDecodedInfo, it returns "" both for empty text and for text
     * that fails to decode.
     */
    public final String getDecodedDescription() {
        if (TextUtils.isEmpty(this.encodedDescription)) {
            return "";
        } else {
            try {
                return AppUtils2.bytesToString(Base64.decode(this.encodedDescription, 0));
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    public final void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    /**
     * Parses segmentSpec into StepRecord items and returns the cached list when one exists.
     * Callers receive that same ArrayList instance, so any list they modify is what later calls
     * return.
     */
    public final List getSegments() {
        ArrayList cached = this.cachedSegments;
        if (cached != null) {
            return cached;
        } else {
            ArrayList segments = new ArrayList();
            // An empty or null spec returns a fresh empty list without caching it, so a spec set
            // later is still parsed.
            if (TextUtils.isEmpty(this.segmentSpec)) {
                return segments;
            } else {
                String[] entries = this.segmentSpec.split(";");
                int entryCount = entries.length;

                for (int index = 0; index < entryCount; ++index) {
                    String[] parts = entries[index].split(",");
                    // Rows that do not have exactly five columns are skipped. For example,
                    // "1000,12,0,0,0;2000,0,0,0,0;5,5" yields one record (timestamp 1000, count
                    // 12): the second row has count 0 and the third has only two columns.
                    if (parts.length == 5) {
                        StepRecord record = new StepRecord();
                        // A non-numeric value in column 0 or 1, or in columns 2 to 4 of a row with
                        // a positive count, throws NumberFormatException out of the method before
                        // the cache is set. The next call then parses the whole spec again.
                        long timestamp = Long.parseLong(parts[0]);
                        int count = Integer.parseInt(parts[1]);
                        if (count > 0) {
                            // the remaining columns are only checked to be numbers
                            Integer.parseInt(parts[2]);
                            Integer.parseInt(parts[3]);
                            Integer.parseInt(parts[4]);
                            record.timestamp = timestamp;
                            record.count = count;
                            segments.add(record);
                        }
                    }
                }

                this.cachedSegments = segments;
                return segments;
            }
        }
    }

    public final void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Rebuilds five lists from segmentData on every call, with no caching. Rows with fewer than 19
     * columns are dropped, and so are rows whose type in column 18 is outside 0 to 4. When
     * segmentData is empty, data stays "" and splits into one empty row, so the result is five
     * empty lists.
     */
    public final ArrayList getSegmentLists() {
        String data = "";
        if (!TextUtils.isEmpty(this.segmentData)) {
            // a separator near the start means the value is stored as plain text
            if (this.segmentData.charAt(0) != ','
                    && this.segmentData.charAt(1) != ','
                    && this.segmentData.charAt(2) != ','
                    && this.segmentData.charAt(3) != ',') {
                try {
                    data = AppUtils2.bytesToString(Base64.decode(this.segmentData, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    data = this.segmentData;
                }
            } else {
                data = this.segmentData;
            }
        }

        ArrayList type0Tracks = new ArrayList();
        ArrayList type1Tracks = new ArrayList();
        ArrayList type2Tracks = new ArrayList();
        ArrayList type3Tracks = new ArrayList();
        ArrayList type4Tracks = new ArrayList();
        String[] entries = data.split(";");
        // These running totals feed cumulativeLength for types 0, 1 and 2; types 3 and 4 keep no
        // total.
        int type0Total = 0;
        int type1Total = 0;
        int type2Total = 0;

        for (int index = 0; index < entries.length; ++index) {
            String[] parts = entries[index].split(",");
            if (parts.length >= 19) {
                SegmentEntry entry = new SegmentEntry();
                // column 18 holds the track type the entry belongs to
                int type = Integer.parseInt(parts[18]);
                // The stored index is one more than column 0, so a zero-based row 0 becomes 1.
                entry.index = Integer.parseInt(parts[0]) + 1;
                entry.position = Integer.parseInt(parts[1]);
                entry.length = Integer.parseInt(parts[2]);
                String coordinates = parts[3];
                // Column 3 is passed to CoordinateFormatter.parse and the result is discarded. A
                // parse failure is printed and the row is still kept.
                if (!TextUtils.isEmpty(coordinates)) {
                    try {
                        CoordinateFormatter.parse(coordinates);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Columns 4, 6 to 8, 11 and 15 to 17 are never read.
                entry.kind = Integer.parseInt(parts[5]);
                entry.primaryValue = Float.parseFloat(parts[9]);
                entry.secondaryValue = Float.parseFloat(parts[10]);
                // Column 12 is multiplied by 60 and then rounded: "1.5" gives 90, and "0.26" gives
                // 16 because 15.6 rounds up.
                entry.scaledDuration = Math.round(Float.parseFloat(parts[12]) * 60.0F);
                entry.firstCode = Integer.parseInt(parts[13]);
                entry.secondCode = Integer.parseInt(parts[14]);
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type == 4) {
                                    Integer.parseInt(parts[19]);
                                    type4Tracks.add(entry);
                                }
                            } else {
                                // Type 3 rows get a positionDelta from the previous type 3 row but
                                // no cumulativeLength.
                                int size = type3Tracks.size();
                                if (size > 0) {
                                    entry.positionDelta = entry.position - ((SegmentEntry) type3Tracks.get(size - 1)).position;
                                }

                                type3Tracks.add(entry);
                            }
                        } else {
                            // Type 2 rows get a running length total but no positionDelta. Column
                            // 20, when present, is only checked to be a number.
                            type2Total += entry.length;
                            entry.cumulativeLength = type2Total;
                            if (parts.length > 20) {
                                Integer.parseInt(parts[20]);
                            }

                            type2Tracks.add(entry);
                        }
                    } else {
                        // Type 1 rows get both a running total and a delta from the previous type
                        // 1 row. The delta of the final type 1 row is overwritten after the loop.
                        type1Total += entry.length;
                        entry.cumulativeLength = type1Total;
                        int size = type1Tracks.size();
                        if (size > 0) {
                            entry.positionDelta = entry.position - ((SegmentEntry) type1Tracks.get(size - 1)).position;
                        }

                        type1Tracks.add(entry);
                    }
                } else {
                    // Suppose two type 0 rows have lengths 30 and 45 and positions 100 and 160.
                    // Their cumulativeLength values become 30 and then 75, and the second row gets
                    // positionDelta 60 while the first keeps SegmentEntry's default.
                    type0Total += entry.length;
                    entry.cumulativeLength = type0Total;
                    int size = type0Tracks.size();
                    if (size > 0) {
                        entry.positionDelta = entry.position - ((SegmentEntry) type0Tracks.get(size - 1)).position;
                    }

                    type0Tracks.add(entry);
                }
            }
        }

        // Only the last type 1 row has its delta forced to 0; the last rows of types 0 and 3 keep
        // their computed gaps.
        int size = type1Tracks.size();
        if (size > 0) {
            ((SegmentEntry) type1Tracks.get(size - 1)).positionDelta = 0;
        }

        // The outer list puts type 1 first, then types 0, 2, 3 and 4, so result index 0 is not
        // type 0. Callers index by this order.
        ArrayList result = new ArrayList();
        result.add(type1Tracks);
        result.add(type0Tracks);
        result.add(type2Tracks);
        result.add(type3Tracks);
        result.add(type4Tracks);
        return result;
    }

    public final void setHeight(float height) {
        this.height = height;
    }

    /**
     * A null category is replaced with "" in the field itself. After this call the record
     * serializes "" for that key even if nothing else changed.
     */
    public final String getCategory() {
        String category = this.category;
        if (category == null) {
            category = "";
            this.category = "";
            return "";
        } else {
            return category;
        }
    }

    public final void setAspect(float aspect) {
        this.aspect = aspect;
    }

    /**
     * Fills the record from a tracking session and its summary. It also writes into the state it
     * reads: a null settings, trackPoint, cache, activitySample or samples on the state is
     * replaced with a new empty object or array, so those fields are non-null on the caller's
     * state afterwards.
     */
    public TrackInfo4(TrackingState state) {
        TrackStats summary = state.getSummary();
        this.baseId = state.frameCount;
        this.mode = BundleFactory.resolveMode(state.retryCount);
        this.codec = state.errorCount;
        this.createdAt = state.startTime;
        this.updatedAt = state.endTime;
        this.startTime = state.elapsedTime;
        this.endTime = state.totalBytes;
        this.duration = state.lastTime;
        this.level = state.blockSize;
        this.counter = state.maxStep;
        // The same low-8-bit byte cast as in the message constructor applies to the state's index.
        this.flags = (byte) state.index;
        this.alpha = summary.avgStride;
        this.weight = summary.weight;
        this.cycle = summary.steps;
        this.volume = summary.distance;
        this.ease = summary.elevationGain;
        this.fade = summary.elevationLoss;
        this.gain = summary.altitude;
        this.height = summary.altitudeMax;
        this.shiftI = summary.shiftI;
        this.shiftL = summary.shiftL;
        this.shiftM = summary.shiftM;
        this.shiftN = summary.shiftN;
        this.timestamp = summary.timestamp;
        this.position = summary.activeTime;
        this.quality = summary.calories;
        this.radius = summary.maxSpeed;
        this.speed = summary.speed;
        this.tilt = summary.tilt;
        // skew, epoch and, below, layer are set to 0 rather than copied from the state.
        this.skew = 0.0F;
        this.epoch = 0L;
        this.zoom = summary.altitudeMin;
        this.opacity = summary.avgSpeed;
        this.angle = summary.angle;
        this.aspect = summary.maxCadence;
        this.scaleX = summary.scaleX;
        this.ratio = summary.avgCadence;
        this.scaleY = summary.scaleY;
        this.spread = summary.spread;
        IntHolder2 settings = state.settings;
        if (settings == null) {
            settings = new IntHolder2();
            state.settings = settings;
        }

        this.groupId = settings.value;
        // hue and pixelCount are the int parts of angle and avgStride. For example, an angle of 12.7
        // gives a hue of 12.
        this.hue = (int) summary.angle;
        this.pixelCount = (int) summary.avgStride;
        this.layer = 0;
        // baseA and baseB hold the truncated int parts of the elevation gain and loss that ease
        // and fade keep as floats, so a gain of 12.9 gives baseA 12.
        this.baseA = (int) state.getSummary().elevationGain;
        this.baseB = (int) state.getSummary().elevationLoss;
        NetworkSample sink = state.trackPoint;
        if (sink == null) {
            sink = new NetworkSample();
            state.trackPoint = sink;
        }

        this.left = (int) sink.rxBytes;
        // state.trackPoint is re-read after each use, so a sink installed above is reused rather than
        // created again.
        sink = state.trackPoint;
        if (sink == null) {
            sink = new NetworkSample();
            state.trackPoint = sink;
        }

        this.top = (int) sink.txBytes;
        sink = state.trackPoint;
        if (sink == null) {
            sink = new NetworkSample();
            state.trackPoint = sink;
        }

        this.right = (int) sink.timestamp;
        IntQuad cache = state.cache;
        if (cache == null) {
            cache = new IntQuad();
            state.cache = cache;
        }

        // frameStart and frameEnd come from the cache's left and top values; a newly created
        // IntQuad supplies whatever its constructor leaves there.
        this.frameStart = cache.left;
        cache = state.cache;
        if (cache == null) {
            cache = new IntQuad();
            state.cache = cache;
        }

        this.frameEnd = cache.top;
        IntVersionTriple callback = state.activitySample;
        if (callback == null) {
            callback = new IntVersionTriple();
            state.activitySample = callback;
        }

        this.pivot = callback.patch;
        // blendMode is the int cast of activeTime, which position above keeps without the cast.
        this.blendMode = (int) summary.activeTime;
        // selection gets the first sample, or 0 when samples is null or empty. A null array is
        // replaced on the state with an empty one before the length check.
        int[] samples = state.samples;
        int firstSample = 0;
        if (samples == null) {
            samples = new int[0];
            state.samples = samples;
        }

        if (samples.length > 0) {
            samples = state.samples;
            if (samples == null) {
                samples = new int[0];
                state.samples = samples;
            }

            firstSample = samples[0];
        }

        this.selection = firstSample;
    }

    public final long getCycle() {
        return this.cycle;
    }

    public final void setHeartAvg(int heartAvg) {
        this.heartAvg = heartAvg;
    }

    public final void setHeartMax(int heartMax) {
        this.heartMax = heartMax;
    }

    public final void setHeartMin(int heartMin) {
        this.heartMin = heartMin;
    }

    public final void setHeartRateResting(int heartRateResting) {
        this.heartRateResting = heartRateResting;
    }

    public final void setHeartZoneLow(int heartZoneLow) {
        this.heartZoneLow = heartZoneLow;
    }

    public final void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public final void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public final int getIntensity() {
        return this.intensity;
    }

    public final void setRecoveryHours(int recoveryHours) {
        this.recoveryHours = recoveryHours;
    }

    public final void setAnaerobicEffect(int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }

    public final void setMaxOxygen(int maxOxygen) {
        this.maxOxygen = maxOxygen;
    }

    public final void setAvgPace(float avgPace) {
        this.avgPace = avgPace;
    }

    public final void setMaxPace(float maxPace) {
        this.maxPace = maxPace;
    }

    public final void setMinPace(float minPace) {
        this.minPace = minPace;
    }

    public final void setCadence(float cadence) {
        this.cadence = cadence;
    }

    public final void setCadenceSamples(int cadenceSamples) {
        this.cadenceSamples = cadenceSamples;
    }

    public final void setStepLength(float stepLength) {
        this.stepLength = stepLength;
    }

    public final void setStrideLength(float strideLength) {
        this.strideLength = strideLength;
    }

    public final void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public final void setPressure(float pressure) {
        this.pressure = pressure;
    }

    public final void setHeightMax(float heightMax) {
        this.heightMax = heightMax;
    }

    public final void setGpsSpeeds(String gpsSpeeds) {
        this.gpsSpeeds = gpsSpeeds;
    }

    public final void setGpsTimeDeltas(String gpsTimeDeltas) {
        this.gpsTimeDeltas = gpsTimeDeltas;
    }

    public final void setSpeedData(String speedData) {
        this.speedData = speedData;
    }

    public final void setDistanceData(String distanceData) {
        this.distanceData = distanceData;
    }

    public final void setGait(String gait) {
        this.gait = gait;
    }

    public final void setStrokeSpeed(String strokeSpeed) {
        this.strokeSpeed = strokeSpeed;
    }

    public final void setRopeSkippingFrequency(String ropeSkippingFrequency) {
        this.ropeSkippingFrequency = ropeSkippingFrequency;
    }

    /**
     * Pool length unit of a swim workout; 1 selects yards.
     */
    public final void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public final int getUnitType() {
        return this.unitType;
    }

    public final int getHeartAvg() {
        return this.heartAvg;
    }

    public final int getHeartMax() {
        return this.heartMax;
    }

    public final int getHeartMin() {
        return this.heartMin;
    }

    /**
     * Returns speedData exactly as stored, including null, unlike getSwimSpeedJson.
     */
    public final String getSpeedJson() {
        return this.speedData;
    }

    /**
     * Never returns null: no stroke series gives "", which the swim chart skips as too short.
     */
    public final String getSwimSpeedJson() {
        return this.strokeSpeed == null ? "" : this.strokeSpeed;
    }

    /**
     * Leaves every field at its Java default. Gson uses a no-arg constructor like this one when
     * one exists, so fields absent from the JSON keep those defaults.
     */
    public TrackInfo4() {
    }

    /**
     * The figures of the band's protobuf workout record (WorkoutSyncParser), put in the fields
     * that the summary-frame form (TrackInfo4(TrackingState)) fills with the same figures: steps,
     * distance, calories, average and maximum cadence and the average heart rate. The record's
     * other figures have no field here known to hold them.
     */
    public TrackInfo4(ActivityDataMessage record) {
        // Each figure is copied only when its sub-message is present. A record without heart rate,
        // for example, leaves frameStart at 0.
        if (record.hasSteps()) {
            this.cycle = record.getSteps().getCount();
        }
        if (record.hasDistance()) {
            this.volume = record.getDistance().getValue();
        }
        if (record.hasCalories()) {
            this.quality = record.getCalories().getCalendar();
        }
        if (record.hasCadence()) {
            this.ratio = record.getCadence().getAverageCadence();
            this.aspect = record.getCadence().getMaximumCadence();
        }
        if (record.hasHeartRate()) {
            this.frameStart = record.getHeartRate().getAverageHeartRate();
        }
    }
}
