/*
 * Holds a color palette both as raw bytes and as a list of ARGB ints, and keeps the two in step.
 * The constructor copies bitDepth/8 bytes per entry from the source array and decodes them.
 * decodeColors rebuilds colors from data for 24-bit data (opaque RGB) or 32-bit data (four bytes
 * per entry). Both rewrite methods re-encode data as 32-bit and then decode again.
 */
package unnamed;

import android.graphics.Color;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

public class ColorPalette2 {

    public byte[] data;
    public byte bitDepth;
    public int count;
    public final ArrayList<Integer> colors = new ArrayList<>();

    public ColorPalette2(byte[] bytes, int count, byte bitDepth, int offset){
        this.count = count;
        this.bitDepth = bitDepth;
        // bitDepth / 8 is integer division, so 24-bit with 16 entries copies 3 * 16 = 48 bytes
        // from offset. The arraycopy throws if bytes is shorter than offset plus that length.
        this.data = new byte[bitDepth / 8 * count];
        System.arraycopy(bytes, offset, data, 0, data.length);

        decodeColors();
    }

    public final void decodeColors() {
        // colors is cleared first, so any bitDepth other than 24 or 32 leaves it empty.
        colors.clear();
        if (bitDepth == 24) {
            for(int i = 0; i < count; i++){
                // Entries that would run past the end of data are skipped rather than read.
                if(i * 3 + 2 < data.length){
                    colors.add(Color.argb(255, data[i * 3] & 0xFF, data[i * 3 + 1] & 0xFF, data[i * 3 + 2] & 0xFF));
                }
            }
        }
        if (bitDepth == 32) {
            for(int i = 0; i < count; i++){
                if(i * 4 + 3 < data.length){
                    // 32-bit entries are read in alpha, red, green, blue byte order.
                    colors.add(Color.argb(data[i * 4] & 0xFF, data[i * 4 + 1] & 0xFF, data[i * 4 + 2] & 0xFF, data[i * 4 + 3] & 0xFF));
                }
            }
        }
    }

    public final void applyColorPreferences(UserPreferences pref) {
        for(int i = 0; i < colors.size(); i++){
            int alpha = Color.alpha(colors.get(i));
            int red = Color.red(colors.get(i));
            int green = Color.green(colors.get(i));
            int blue = Color.blue(colors.get(i));
            int newAlpha = (int) (red * (alpha / 255f));
            int newBlue = (int) (green * (alpha / 255f));
            int newGreen = (int) (blue * (alpha / 255f));
            String deviceTag = RandomTokens.TOKEN;
            int color;
            if(pref.isAmazfitBand7() || pref.isGtsBand()){
                color = Color.argb(newGreen, newBlue, newAlpha, alpha);
            } else {
                color = Color.argb(newAlpha, newBlue, newGreen, alpha);
            }
            colors.set(i, color);
        }

        // Re-encodes to a fixed 256-entry 32-bit palette. Slots beyond colors.size() are written
        // as transparent black with all channels zero, and colors beyond the 256th are dropped.
        count = 256;
        bitDepth = 32;
        data = new byte[count * 4];
        for(int i = 0; i < count; i++){
            int color = Color.argb(0, 0, 0, 0);
            if(i < colors.size()){
                color = colors.get(i);
            }
            data[i * 4] = (byte) Color.alpha(color);
            data[i * 4 + 1] = (byte) Color.red(color);
            data[i * 4 + 2] = (byte) Color.green(color);
            data[i * 4 + 3] = (byte) Color.blue(color);
        }
        // Decoding again makes colors match the padded data, so colors.size() becomes 256.
        decodeColors();
    }

    public final void setColors(ArrayList<Integer> colors) {
        count = colors.size();
        bitDepth = 32;
        data = new byte[count * 4];
        for(int i = 0; i < count; i++){
            int color = Color.argb(0, 0, 0, 0);
            if(i < colors.size()){
                color = colors.get(i);
            }
            data[i * 4] = (byte) Color.alpha(color);
            data[i * 4 + 1] = (byte) Color.red(color);
            data[i * 4 + 2] = (byte) Color.green(color);
            data[i * 4 + 3] = (byte) Color.blue(color);
            data[i * 4 + 3] = (byte) Color.red(color);
            data[i * 4 + 2] = (byte) Color.green(color);
            data[i * 4 + 1] = (byte) Color.blue(color);
        }
        decodeColors();
    }

}
