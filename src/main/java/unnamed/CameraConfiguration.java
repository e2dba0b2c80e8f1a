/*
 * Immutable value holder for ten camera settings, each given as a Function1 selector rather than a
 * fixed value. The masking constructor fills any field whose bit is set from a private default
 * factory. Both the no-arg constructor and Companion.defaults pass the all-ones mask 1023, so they
 * yield the full default set. equals, hashCode and toString cover all ten fields in declaration
 * order, and null fields are allowed throughout.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraConfiguration {
    /**
     * Companion's constructor ignores its marker argument, so null is passed here.
     */
    public static final Companion Companion = new Companion(null);
    public final Function1 flashMode;
    public final Function1 focusMode;
    public final Function1 jpegQuality;
    public final Function1 exposureCompensation;
    public final Function1 frameProcessor;
    public final Function1 previewFpsRange;
    public final Function1 antiBandingMode;
    public final Function1 sensorSensitivity;
    public final Function1 pictureResolution;
    public final Function1 previewResolution;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * 1023 is 0x3FF, all ten mask bits from 0x1 to 0x200, so every null argument is replaced,
         * just as in the no-arg constructor; each call creates new default selector objects.
         */
        public static CameraConfiguration defaults() {
            return new CameraConfiguration(null, null, null, null, null, null, null, null, null, null, 1023, null);
        }
    }

    private static Function1 defaultAntiBandingMode() {
        // Four candidates held in one SettingList in the order listed; each call builds a new list
        // and new entries.
        return new SettingList(new Function1[]{new ComposedOrFindFunction(JpegOption.INSTANCE, 1), new ComposedOrFindFunction(AntiBandingModeHz50.HZ50, 1), new ComposedOrFindFunction(FpsOption.INSTANCE, 1), new ComposedOrFindFunction(AntiBandingModeNone.INSTANCE, 1)}, 29);
    }

    private static Function1 defaultExposureCompensation() {
        // Zero compensation, boxed as an Integer for ComposedOrFindFunction.
        return new ComposedOrFindFunction(Integer.valueOf(0), 1);
    }

    private static Function1 defaultFlashMode() {
        return new ComposedOrFindFunction(FlashMode.OFF, 1);
    }

    private static Function1 defaultFocusMode() {
        return new SettingList(new Function1[]{new ComposedOrFindFunction(ContinuousPictureFocusMode.CONTINUOUS_PICTURE, 1), new ComposedOrFindFunction(AutoFocusMode.INSTANCE, 1), new ComposedOrFindFunction(FixedFocusMode.INSTANCE, 1), new ComposedOrFindFunction(ResolutionOption.INSTANCE, 1)}, 29);
    }

    private static Function1 defaultJpegQuality() {
        // Quality 90, boxed as an Integer like the exposure default.
        return new ComposedOrFindFunction(Integer.valueOf(90), 1);
    }

    // The highest range (FilterFunction.D) among the fixed rates (B), else among the others (C).
    private static Function1 defaultPreviewFpsRange() {
        // The two SwitchLambda entries share tag 7 and filter D and differ only in the second
        // filter, B versus C.
        return new SettingList(new Function1[]{new SwitchLambda(7, FilterFunction.D, FilterFunction.B), new SwitchLambda(7, FilterFunction.D, FilterFunction.C)}, 29);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof CameraConfiguration)) {
            return false;
        }
        CameraConfiguration other2 = (CameraConfiguration) other;
        // Fields are compared in declaration order and the chain stops at the first mismatch, so
        // two configurations holding separately built default selectors are equal only if those
        // selectors' own equals says so.
        return AppUtils2.areEqual(this.flashMode, other2.flashMode) && AppUtils2.areEqual(this.focusMode, other2.focusMode) && AppUtils2.areEqual(this.jpegQuality, other2.jpegQuality) && AppUtils2.areEqual(this.exposureCompensation, other2.exposureCompensation) && AppUtils2.areEqual(this.frameProcessor, other2.frameProcessor) && AppUtils2.areEqual(this.previewFpsRange, other2.previewFpsRange) && AppUtils2.areEqual(this.antiBandingMode, other2.antiBandingMode) && AppUtils2.areEqual(this.sensorSensitivity, other2.sensorSensitivity) && AppUtils2.areEqual(this.pictureResolution, other2.pictureResolution) && AppUtils2.areEqual(this.previewResolution, other2.previewResolution);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the ten fields, with null counting as 0 and int overflow
        // wrapping silently. Example: if only previewResolution is non-null with hash h, every
        // earlier term is 0 and the result is h.
        return ((((((((((((((((((this.flashMode == null ? 0 : this.flashMode.hashCode()) * 31) + (this.focusMode == null ? 0 : this.focusMode.hashCode())) * 31) + (this.jpegQuality == null ? 0 : this.jpegQuality.hashCode())) * 31) + (this.exposureCompensation == null ? 0 : this.exposureCompensation.hashCode())) * 31) + (this.frameProcessor == null ? 0 : this.frameProcessor.hashCode())) * 31) + (this.previewFpsRange == null ? 0 : this.previewFpsRange.hashCode())) * 31) + (this.antiBandingMode == null ? 0 : this.antiBandingMode.hashCode())) * 31) + (this.sensorSensitivity == null ? 0 : this.sensorSensitivity.hashCode())) * 31) + (this.pictureResolution == null ? 0 : this.pictureResolution.hashCode())) * 31) + (this.previewResolution == null ? 0 : this.previewResolution.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as null through string concatenation; the others print through their
        // own toString.
        return "CameraConfiguration(flashMode=" + this.flashMode + ", focusMode=" + this.focusMode + ", jpegQuality=" + this.jpegQuality + ", exposureCompensation=" + this.exposureCompensation + ", frameProcessor=" + this.frameProcessor + ", previewFpsRange=" + this.previewFpsRange + ", antiBandingMode=" + this.antiBandingMode + ", sensorSensitivity=" + this.sensorSensitivity + ", pictureResolution=" + this.pictureResolution + ", previewResolution=" + this.previewResolution + ")";
    }

    public CameraConfiguration() {
        // Uses the same mask 1023 as Companion.defaults, so all ten fields are chosen by the mask
        // and the null arguments are ignored.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    /**
     * Stores each reference as given, with no null checks; equals and hashCode allow any field to
     * be null.
     */
    public CameraConfiguration(Function1 flashMode, Function1 focusMode, Function1 jpegQuality, Function1 exposureCompensation, Function1 frameProcessor, Function1 previewFpsRange, Function1 antiBandingMode, Function1 sensorSensitivity, Function1 pictureResolution, Function1 previewResolution) {
        this.flashMode = flashMode;
        this.focusMode = focusMode;
        this.jpegQuality = jpegQuality;
        this.exposureCompensation = exposureCompensation;
        this.frameProcessor = frameProcessor;
        this.previewFpsRange = previewFpsRange;
        this.antiBandingMode = antiBandingMode;
        this.sensorSensitivity = sensorSensitivity;
        this.pictureResolution = pictureResolution;
        this.previewResolution = previewResolution;
    }

    // Each bit of the mask selects the default value for the matching parameter
    public CameraConfiguration(Function1 flashMode, Function1 focusMode, Function1 jpegQuality, Function1 exposureCompensation, Function1 frameProcessor, Function1 previewFpsRange, Function1 antiBandingMode, Function1 sensorSensitivity, Function1 pictureResolution, Function1 previewResolution, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to parameters in order, from 0x1 for flashMode up to 0x200 for
        // previewResolution. An argument whose bit is set is ignored. Example: mask 0x5 replaces
        // flashMode and jpegQuality and keeps the rest as passed. Bits 0x10 and 0x80 give null, so
        // frameProcessor and sensorSensitivity have no default. Each call builds fresh default
        // objects, except the two resolutions, which share FilterFunction.G (the largest size).
        this((mask & 1) != 0 ? defaultFlashMode() : flashMode,
                (mask & 2) != 0 ? defaultFocusMode() : focusMode,
                (mask & 4) != 0 ? defaultJpegQuality() : jpegQuality,
                (mask & 8) != 0 ? defaultExposureCompensation() : exposureCompensation,
                (mask & 0x10) != 0 ? null : frameProcessor,
                (mask & 0x20) != 0 ? defaultPreviewFpsRange() : previewFpsRange,
                (mask & 0x40) != 0 ? defaultAntiBandingMode() : antiBandingMode,
                (mask & 0x80) != 0 ? null : sensorSensitivity,
                (mask & 0x100) != 0 ? FilterFunction.G : pictureResolution,
                (mask & 0x200) != 0 ? FilterFunction.G : previewResolution);
    }
}
