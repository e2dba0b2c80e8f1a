/*
 * Holds three-element hue, saturation and value arrays, plus shared preset palettes built once in
 * the static block. The constructor fills the defaults (hue 0.24, 0.52, 0.24; saturation and value
 * 0.0, 0.5, 1.0). Each preset then overwrites only some slots, and the rest keep those defaults.
 * The arrays are final, but their contents can still be changed, and any such change is seen by
 * every reader of that preset.
 */
package unnamed;

public final class ColorPalette
{
    public static final ColorPalette DEFAULT;
    public static final ColorPalette PRESET_A;
    public static final ColorPalette PRESET_B;
    public static final ColorPalette PRESET_C;
    public static final ColorPalette PRESET_D;
    public static final ColorPalette PRESET_E;
    public final float[] hueRange;
    public final float[] saturationRange;
    public final float[] valueRange;
    
    static {
        DEFAULT = new ColorPalette();
        // DEFAULT ends with value {0.55, 0.74, 1.0} and saturation {0.35, 1.0, 1.0}, because slot
        // 2 of each keeps its constructor value.
        final float[] valueRange = ColorPalette.DEFAULT.valueRange;
        valueRange[0] = 0.55f;
        valueRange[1] = 0.74f;
        final float[] saturationRange = ColorPalette.DEFAULT.saturationRange;
        saturationRange[0] = 0.35f;
        saturationRange[1] = 1.0f;
        (PRESET_A = new ColorPalette()).valueRange[0] = 0.3f;
        ColorPalette.PRESET_A.valueRange[1] = 0.5f;
        ColorPalette.PRESET_A.valueRange[2] = 0.7f;
        ColorPalette.PRESET_A.saturationRange[0] = 0.35f;
        ColorPalette.PRESET_A.saturationRange[1] = 1.0f;
        (PRESET_B = new ColorPalette()).valueRange[1] = 0.26f;
        // PRESET_B never sets value slot 0, so it ends with value {0.0, 0.26, 0.45} and saturation
        // {0.35, 1.0, 1.0}.
        ColorPalette.PRESET_B.valueRange[2] = 0.45f;
        ColorPalette.PRESET_B.saturationRange[0] = 0.35f;
        ColorPalette.PRESET_B.saturationRange[1] = 1.0f;
        (PRESET_C = new ColorPalette()).valueRange[0] = 0.55f;
        ColorPalette.PRESET_C.valueRange[1] = 0.74f;
        // PRESET_C leaves saturation slot 0 at 0.0, so its saturation becomes {0.0, 0.3, 0.4}
        // while hue stays at the defaults.
        ColorPalette.PRESET_C.saturationRange[1] = 0.3f;
        ColorPalette.PRESET_C.saturationRange[2] = 0.4f;
        (PRESET_D = new ColorPalette()).valueRange[0] = 0.3f;
        ColorPalette.PRESET_D.valueRange[1] = 0.5f;
        ColorPalette.PRESET_D.valueRange[2] = 0.7f;
        ColorPalette.PRESET_D.saturationRange[1] = 0.3f;
        ColorPalette.PRESET_D.saturationRange[2] = 0.4f;
        (PRESET_E = new ColorPalette()).valueRange[1] = 0.26f;
        ColorPalette.PRESET_E.valueRange[2] = 0.45f;
        ColorPalette.PRESET_E.saturationRange[1] = 0.3f;
        ColorPalette.PRESET_E.saturationRange[2] = 0.4f;
    }
    
    public ColorPalette() {
        this.hueRange = new float[3];
        this.saturationRange = new float[3];
        this.valueRange = new float[3];
        this.saturationRange[0] = 0.0f;
        this.saturationRange[1] = 0.5f;
        this.saturationRange[2] = 1.0f;
        this.valueRange[0] = 0.0f;
        this.valueRange[1] = 0.5f;
        this.valueRange[2] = 1.0f;
        this.hueRange[0] = 0.24f;
        this.hueRange[1] = 0.52f;
        this.hueRange[2] = 0.24f;
    }
}
