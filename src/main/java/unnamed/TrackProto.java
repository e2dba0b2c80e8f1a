/*
 * Holds one decoded track summary as plain public fields: a version name and eleven nested groups,
 * each a small final class whose getters return its fields unchanged. Presence is tracked only by
 * nullness, so the has-check of a group simply tests its field against null. A reader should call
 * that has-check before using the group's getters, since the getter of an absent group returns
 * null and reading its figures would then throw a NullPointerException. Inside a present group,
 * any figure not set stays at Java's zero default.
 */
package unnamed;

/**
 * A workout track summary as the band's protobuf message gives it: a version name and optional
 * groups of figures. TrackInfo4(TrackProto) copies each group that is present; a group that is
 * absent is null here and its has-check is false.
 */
public final class TrackProto {
    /**
     * The version name has no has-check; getVersionName returns null when it was never set.
     */
    public String versionName;
    /**
     * Each group field is null while its group is absent; setting one to null makes its has-check
     * false again.
     */
    public ModeInfo modeInfo;
    public Timing timing;
    public Geometry geometry;
    public FlagInfo flagInfo;
    public Appearance appearance;
    public VolumeInfo volumeInfo;
    public QualityInfo qualityInfo;
    public Motion motion;
    public Playback playback;
    public Layout layout;
    public Frames frames;

    public static final class ModeInfo {
        public int mode;

        public int getMode() {
            return this.mode;
        }
    }

    /**
     * The start, end and duration are three independent longs: nothing here derives one from the
     * others or checks that they agree.
     */
    public static final class Timing {
        public long startTime;
        public long endTime;
        public long duration;
        public int level;
        public int mediaCount;
        public int pageIndex;
        /**
         * shiftI to shiftN carry the same names as the TrackStats fields of those names.
         */
        public int shiftI;
        public int shiftL;
        public int shiftM;
        public int shiftN;

        public long getStartTime() {
            return this.startTime;
        }

        public long getEndTime() {
            return this.endTime;
        }

        public long getDuration() {
            return this.duration;
        }

        public int getLevel() {
            return this.level;
        }

        public int getMediaCount() {
            return this.mediaCount;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public int getShiftI() {
            return this.shiftI;
        }

        public int getShiftL() {
            return this.shiftL;
        }

        public int getShiftM() {
            return this.shiftM;
        }

        public int getShiftN() {
            return this.shiftN;
        }
    }

    /**
     * The float figures are returned as stored, with no range check or scaling.
     */
    public static final class Geometry {
        public float gain;
        public float height;
        public float zoom;
        public int baseA;
        public int baseB;

        public float getGain() {
            return this.gain;
        }

        public float getHeight() {
            return this.height;
        }

        public float getZoom() {
            return this.zoom;
        }

        public int getBaseA() {
            return this.baseA;
        }

        public int getBaseB() {
            return this.baseB;
        }
    }

    public static final class FlagInfo {
        /**
         * The flags arrive as one int and the getter returns it whole, without masking any bit.
         */
        public int flags;

        public int getFlags() {
            return this.flags;
        }
    }

    public static final class Appearance {
        public float alpha;
        /**
         * The timestamp is the only long in this group; the other three figures are floats.
         */
        public long timestamp;
        public float aspect;
        public float ratio;

        public float getAlpha() {
            return this.alpha;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public float getAspect() {
            return this.aspect;
        }

        public float getRatio() {
            return this.ratio;
        }
    }

    public static final class VolumeInfo {
        public float volume;

        public float getVolume() {
            return this.volume;
        }
    }

    public static final class QualityInfo {
        public float quality;

        public float getQuality() {
            return this.quality;
        }
    }

    public static final class Motion {
        public float speed;
        public float angle;

        public float getSpeed() {
            return this.speed;
        }

        public float getAngle() {
            return this.angle;
        }
    }

    public static final class Playback {
        /**
         * The position is a long, while blendMode is an int code returned unchanged.
         */
        public long position;
        public int blendMode;

        public long getPosition() {
            return this.position;
        }

        public int getBlendMode() {
            return this.blendMode;
        }
    }

    public static final class Layout {
        public int layer;
        public int pivot;
        public int groupId;

        public int getLayer() {
            return this.layer;
        }

        public int getPivot() {
            return this.pivot;
        }

        public int getGroupId() {
            return this.groupId;
        }
    }

    /**
     * Nothing checks that frameStart is at most frameEnd.
     */
    public static final class Frames {
        public int frameStart;
        public int frameEnd;

        public int getFrameStart() {
            return this.frameStart;
        }

        public int getFrameEnd() {
            return this.frameEnd;
        }
    }

    public String getVersionName() {
        return this.versionName;
    }

    /**
     * Each has-check here is the null test of the matching getter's field, so a true result means
     * the getter returns a non-null group.
     */
    public boolean hasModeInfo() {
        return this.modeInfo != null;
    }

    public ModeInfo getModeInfo() {
        return this.modeInfo;
    }

    public boolean hasTiming() {
        return this.timing != null;
    }

    public Timing getTiming() {
        return this.timing;
    }

    public boolean hasGeometry() {
        return this.geometry != null;
    }

    public Geometry getGeometry() {
        return this.geometry;
    }

    public boolean hasFlagInfo() {
        return this.flagInfo != null;
    }

    public FlagInfo getFlagInfo() {
        return this.flagInfo;
    }

    public boolean hasAppearance() {
        return this.appearance != null;
    }

    public Appearance getAppearance() {
        return this.appearance;
    }

    public boolean hasVolumeInfo() {
        return this.volumeInfo != null;
    }

    public VolumeInfo getVolumeInfo() {
        return this.volumeInfo;
    }

    public boolean hasQualityInfo() {
        return this.qualityInfo != null;
    }

    public QualityInfo getQualityInfo() {
        return this.qualityInfo;
    }

    public boolean hasMotion() {
        return this.motion != null;
    }

    public Motion getMotion() {
        return this.motion;
    }

    public boolean hasPlayback() {
        return this.playback != null;
    }

    public Playback getPlayback() {
        return this.playback;
    }

    public boolean hasLayout() {
        return this.layout != null;
    }

    public Layout getLayout() {
        return this.layout;
    }

    public boolean hasFrames() {
        return this.frames != null;
    }

    public Frames getFrames() {
        return this.frames;
    }
}
