package unnamed;

/**
 * The shared state of a palette quantizer (ColorQuantizer): whether alpha takes part in colour
 * distances, the palette index of the fully transparent colour (-1 while there is none) and the
 * colour transform whose rows weigh a difference in red, green and blue. The transform is the one
 * the palette image encoder weighs its colours by (YiqBitmapAnalyzer).
 */
public abstract class ColorQuantizerBase {
    public static final float[][] colorTransform = YiqBitmapAnalyzer.rgbToYiqMatrix;

    public boolean useAlpha;
    public int transparentIndex = -1;
}
