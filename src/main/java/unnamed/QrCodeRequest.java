package unnamed;

/**
 * What QrCodeEncoder draws: the text, the side of the square image in pixels, the blank border
 * around the code, the share of a module that each dark dot fills, the colours (chartStyle:
 * startValue the border, endValue the light modules, stepValue the dark modules) and the logo.
 */
public final class QrCodeRequest {
    public String content;
    public int size;
    public int margin;
    public float scale;
    public ChartStyle chartStyle;
    public NullBitmapHolder holder;
}
