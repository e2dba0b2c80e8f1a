package unnamed;

import android.graphics.Color;

public class ColorPacker {

    /**
     * doubleBuffer wins over animBits when both are set.
     */
    public static int packColor(int color, boolean doubleBuffer, boolean animBits) {
        int ret;

        if (doubleBuffer) {
            int a = Color.alpha(color);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // Four bits per channel; e.g. 0xFF336699 packs to 0xF369.
            ret = ((a & 240) << 8) | ((r & 240) << 4) | (g & 240) | (b >> 4);
        } else if (animBits) {
            int a = Color.alpha(color);
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // One alpha bit and five bits for each color.
            ret = ((a & 128) << 8) | ((r & 248) << 7) | ((g & 248) << 2) | (b >> 3);
        } else {
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            // Alpha is dropped, 5-6-5 bits; e.g. white packs to 0xFFFF.
            ret = ((r & 248) << 8) | ((g & 252) << 3) | (b >> 3);
        }

        return ret;
    }

    /**
     * Packs the four channels into one ARGB int; each channel keeps its low eight bits, so a
     * negative byte alpha such as (byte) 200 counts as 200.
     */
    public static int pack(int alpha, int red, int green, int blue) {
        return (alpha & 0xff) << 24 | (red & 0xff) << 16 | (green & 0xff) << 8 | (blue & 0xff);
    }

}
