/*
 * Turns Android bitmaps into a byte image format: either 16 bits per pixel or an indexed palette
 * of 2 to 8 bits, each starting with the same four marker bytes and a six-byte header. encodeUri
 * and encodeModel both lead into encodeBitmap, which takes the 16-bit path when the media
 * projection quality preference is 1 and the palette path otherwise. decode finds an existing
 * image in a byte array by searching for that prefix and header at 16, 8 and then 4 bits per
 * pixel, and re-encodes a new bitmap at the depth it found. The encoders share mutable fields
 * (dimensions, bitsPerPixel, paletteSize, palette and the bit buffer), so header values must be
 * set before writeHeader, and concurrent calls on one instance interfere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class BmpEncoder extends BitmapDecoder {

    /**
     * Indexed by writeBits with n - 1, where n is the number of bits placed into the current byte,
     * from 1 to 8.
     */
    public final byte[] bitMasks = {
    };

    /**
     * Dimensions written by writeHeader; encode16Bit and encodePalette set them from the bitmap
     * before writing the header.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * Color count written as the fifth header byte; buildPalette overwrites the initial 24, and
     * encode16Bit writes whatever value earlier calls left here.
     */
    public int paletteSize = 24;

    /**
     * Bytes per pixel row, ceil(width * bitsPerPixel / 8); at 176 pixels wide that is 352 at 16
     * bits, 176 at 8 bits and 88 at 4 bits.
     */
    public int rowBytes;

    /**
     * Shared by decode, buildPalette, encode16Bit and encodePalette; each may overwrite it, so its
     * value depends on the last call made.
     */
    public int bitsPerPixel;

    /**
     * Bits already held in bitBuffer, 0 to 7 between writeBits calls; a partial byte stays here
     * after an encoder returns.
     */
    public int bitBufferCount = 0;

    public byte bitBuffer;

    /**
     * Distinct ARGB colors as unsigned Long values, refilled by buildPalette and read by
     * encodePalette.
     */
    public final ArrayList palette = new ArrayList();

    /**
     * Inflated on the first encodeModel call and reused afterwards.
     */
    public View notificationView;

    public BmpEncoder() {
        this(false);
    }

    public BmpEncoder(boolean useAlpha) {
        // Canvas size used by decode for its header search and by encodeModel to lay out the
        // notification view.
        width = 176;
        height = 176;
        this.useAlpha = useAlpha;
    }

    /**
     * Passes alreadyResized as true so encodeBitmap skips fitToSize; any exception during loading
     * or encoding yields null.
     */
    @Override
    public final byte[] encodeUri(Context context, Uri picUri) {
        try {
            Bitmap result = loadBitmap(context, picUri);
            return encodeBitmap(context, result, true, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * The output is the header bytes followed by the chosen encoder's buffer. The bitmap that was
     * encoded is recycled, so callers must not draw it afterwards; when fitToSize returns a
     * different bitmap, only that one is recycled. Any failure returns null.
     */
    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean alreadyResized, boolean alhpaCorrection) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);
        try {
            int quality = userPreferences.getMediaProjectionQuality();
            if (quality == 1) {
                // 16 bit encoding
                if (!alreadyResized) {
                    Bitmap result = fitToSize(bitmap);
                    bitmap = result;
                }

                byte[] header = new byte[]{
                };
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    bos.write(header);
                    byte[] buffer = encode16Bit(bitmap);
                    bos.write(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                bitmap.recycle();
                return bos.toByteArray();
            } else {
                if (!alreadyResized) {
                    Bitmap result = fitToSize(bitmap);
                    bitmap = result;
                }

                byte[] header = new byte[]{
                };
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                try {
                    bos.write(header);
                    // Passing 0 lets encodePalette choose the color count and depth itself. If it
                    // returns null, bos.write throws and the outer catch returns null.
                    byte[] buffer = encodePalette(bitmap, 0);
                    bos.write(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                bitmap.recycle();
                return bos.toByteArray();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Renders a navigation notification into the cached view at width by height on black and
     * encodes its drawing cache with resizing enabled. Setting useAlpha stays in effect for this
     * instance, so later palette encodes also use scale 128 and a 4-color target.
     */
    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {
        useAlpha = true;

        if (notificationView == null) {
            LayoutInflater inflater =
                    (LayoutInflater) context.getSystemService("layout_inflater");
            notificationView = inflater.inflate(R.layout.gmaps_notif_bips, null);
        }
        notificationView.setBackgroundColor(0xFF000000);

        ((TextView) notificationView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView viewIcon = (ImageView) notificationView.findViewById(R.id.imageViewGMapsIcon);

        // A supplied icon bitmap takes priority; otherwise the icon comes from the direction's
        // drawable resource.
        if (notificationData.iconBitmap != null)
            viewIcon.setImageBitmap(notificationData.iconBitmap);
        else
            viewIcon.setImageResource(notificationData.direction.getDrawableRes());

        ((TextView) notificationView.findViewById(R.id.textViewTextTitle)).setText(notificationData.title);
        ((TextView) notificationView.findViewById(R.id.textViewText1)).setText(notificationData.text);
        ((TextView) notificationView.findViewById(R.id.textViewText2)).setText(notificationData.subText);

        // Layout must run before buildDrawingCache so the cache holds the filled-in texts at the
        // target size.
        notificationView.measure(width, height);
        notificationView.layout(0, 0, width, height);

        notificationView.setDrawingCacheEnabled(true);
        notificationView.buildDrawingCache();
        Bitmap bmp = notificationView.getDrawingCache();

        byte[] result = encodeBitmap(context, bmp, false, false);

        return result;
    }

    /**
     * Tries 16, then 8, then 4 bits per pixel; on the first match at a positive offset it encodes
     * newBitmap at that depth and returns it with the offset. With no match the result keeps its
     * defaults, and an exception returns null. bitsPerPixel is left at the last depth tried.
     */
    @Override
    public final EncodeResult decode(byte[] data, Bitmap newBitmap) {


        EncodeResult result = new EncodeResult();
        try {

            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            int realImageRowSize = (int) Math.ceil((width * bitsPerPixel) / 8.0);

            bos.reset();
            bos.write((byte) 0x42);
            bos.write((byte) 0x4d);
            bos.write((byte) 100);
            bos.write((byte) 0x00);

            bitsPerPixel = 16;
            // This local rowBytes hides the field, so the search leaves the field unchanged.
            int rowBytes = (int) Math.ceil((width * bitsPerPixel) / 8.0);

            bos.write(AppUtils2.lowByte(width));
            bos.write(AppUtils2.lowByte(height));
            bos.write(AppUtils2.lowByte(rowBytes));
            bos.write(AppUtils2.lowByte(bitsPerPixel));

            byte[] chunk = bos.toByteArray();

            // The pattern is the four marker bytes followed by width, height, rowBytes and
            // bitsPerPixel, each passed through AppUtils2.lowByte; at width 176 and 16 bits the
            // row entry comes from 352.
            int offset = AppUtils2.indexOf(data, chunk, 0, data.length);

            if (offset > 0) {
                result.bitDepth = 16;

                result.data = encode16Bit(newBitmap);
                result.offset = offset;

                return result;
            }

            bos.reset();
            bos.write((byte) 0x42);
            bos.write((byte) 0x4d);
            bos.write((byte) 100);
            bos.write((byte) 0x00);

            bitsPerPixel = 8;

            rowBytes = (int) Math.ceil((width * bitsPerPixel) / 8.0);

            bos.write(AppUtils2.lowByte(width));
            bos.write(AppUtils2.lowByte(height));
            bos.write(AppUtils2.lowByte(rowBytes));
            bos.write(AppUtils2.lowByte(bitsPerPixel));

            chunk = bos.toByteArray();

            offset = AppUtils2.indexOf(data, chunk, 0, data.length);

            if (offset > 0) {
                result.bitDepth = 8;

                // bitsPerPixel is already 8 here and the forced branch of encodePalette keeps it;
                // the value AppUtils2.readUInt16 reads at offset + 11 becomes the color limit.
                result.data = encodePalette(newBitmap, AppUtils2.readUInt16(offset + 11, data));
                result.offset = offset;

                return result;
            }

            bos.reset();
            bos.write((byte) 0x42);
            bos.write((byte) 0x4d);
            bos.write((byte) 100);
            bos.write((byte) 0x00);

            bitsPerPixel = 4;

            rowBytes = (int) Math.ceil((width * bitsPerPixel) / 8.0);

            bos.write(AppUtils2.lowByte(width));
            bos.write(AppUtils2.lowByte(height));
            bos.write(AppUtils2.lowByte(rowBytes));
            bos.write(AppUtils2.lowByte(bitsPerPixel));

            chunk = bos.toByteArray();

            offset = AppUtils2.indexOf(data, chunk, 0, data.length);

            if (offset > 0) {
                result.bitDepth = 4;

                // Same as the 8-bit case, but the depth kept is the 4 set above.
                result.data = encodePalette(newBitmap, AppUtils2.readUInt16(offset + 11, data));
                result.offset = offset;
            }

            return result;

        } catch (Exception ex){
        }
        return null;
    }

    /**
     * Collects the distinct colors of the bitmap into a sorted palette
     * @param bitmap source bitmap
     * @param bppForced if true, bits per pixel are left unchanged
     * @return number of colors in the palette
     */
    public final int buildPalette(Bitmap bitmap, boolean bppForced) {

        palette.clear();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Masking to an unsigned long keeps colors with alpha 0x80 or more positive, so
                // the sort orders by the full 32-bit value and the keys match those encodePalette
                // looks up.
                long pixel = pixels[y * width + x] & 0xFFFFFFFFL;
                // contains scans the list, so the cost grows with pixel count times distinct
                // colors.
                if (!palette.contains(pixel)) {
                    palette.add(pixel);
                }
            }
        }
        // Sort palette ascending.
        for (int i1 = 0; i1 < palette.size() - 1; i1++) {
            // Selection sort: each pass swaps the smallest remaining value into position i1.
            int k = i1;
            long smallest = (long) palette.get(i1);
            for (int j = i1 + 1; j < palette.size(); j++) {
                long value = (long) palette.get(j);
                if (value < smallest) {
                    k = j;
                    smallest = value;
                }
            }
            if (k != i1) {
                Long temp = (Long) palette.get(i1);
                palette.set(i1, palette.get(k));
                palette.set(k, temp);
            }
        }

        // Get bits per pixel from palette
        this.paletteSize = palette.size();
        if (!bppForced) {
            // ceil(log2 n): 5 colors give ceil(2.32) = 3, 256 give 8, 2 give 1 and a single color
            // gives 0.
            bitsPerPixel = (int) Math.ceil((Math.log(this.paletteSize) / Math.log(2)));
        }

        return palette.size();
    }

    /**
     * Appends the low length bits of data, most significant first, packing them into bitBuffer
     * across calls. Each pass moves n bits, as many as still fit in the current byte, and writes
     * the byte once 8 have gathered; two 4-bit calls from an empty buffer fill the high then the
     * low half of one byte.
     */
    public final void writeBits(ByteArrayOutputStream bos, int data, int length) {

        while (length > 0) {
            int n = Math.min(8 - bitBufferCount, length);
            // Up to 8 bits the value is shifted left to start at bit 7; longer values give their
            // top 8 bits first and the loop takes the rest on later passes.
            int masked = (length > 8 ? data >> (length - 8) : data << 8 - length) & (0xFF & bitMasks[n - 1]);
            // Shifting right by bitBufferCount places the new bits just after those already
            // buffered.
            bitBuffer = (byte) ((bitBuffer & 0xFF) | (masked >> bitBufferCount));
            bitBufferCount += n;
            length -= n;
            if (bitBufferCount == 8) {
                bos.write(bitBuffer);
                bitBufferCount = 0;
                bitBuffer = 0;
            }
        }
    }

    /**
     * Writes width, height, row size, bits per pixel, palette size and a zero, one byte each;
     * exceptions are printed and ignored.
     */
    public final void writeHeader(ByteArrayOutputStream bos) {
        try {
            bos.write(AppUtils2.lowByte(imageWidth));
            bos.write(AppUtils2.lowByte(imageHeight));
            bos.write(AppUtils2.lowByte(rowBytes));
            bos.write(AppUtils2.lowByte(bitsPerPixel));
            bos.write(AppUtils2.lowByte(paletteSize));
            bos.write(AppUtils2.lowByte(0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Writes the marker and header, then two bytes per pixel row by row from the top left, keeping
     * the top 5 bits of red and blue and the top 6 of green and dropping alpha.
     */
    public final byte[] encode16Bit(Bitmap bitmap) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write((byte) 0x42);
        bos.write((byte) 0x4d);
        bos.write((byte) 100);
        bos.write((byte) 0x00);

        // Set variables before calling writeHeader
        this.imageWidth = bitmap.getWidth();
        this.imageHeight = bitmap.getHeight();
        this.bitsPerPixel = 16;
        this.rowBytes = (int) Math.ceil((bitmap.getWidth() * bitsPerPixel) / 8.0);
        writeHeader(bos);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);


        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int colorRGB = pixels[y * width + x];

                // BGR565, low byte first
                byte g = (byte) (((colorRGB >> 8) & 0xFF) >> 2 << 2);     // 6 bit
                byte r = (byte) (((colorRGB >> 16) & 0xFF) >> 3 << 3);    // 5 bit
                byte b = (byte) ((colorRGB & 0xFF) >> 3 << 3);            // 5 bit

                // The two bytes form a little-endian word with red in bits 0-4, green in 5-10 and
                // blue in 11-15. Opaque green 0xFF00FF00 gives g = 0xFC, byte1 = (0xFC << 3) &
                // 0xFF = 0xE0 and byte2 = 7, so 0x07E0; pure red gives 0x001F.
                int byte1 = (byte) ((r >> 3) & 0b11111 | (g & 0xFF) << 3) & 0xFF;
                int byte2 = (byte) (((b >> 3) & 0b11111) << 3 | (g >> 5) & 0b111) & 0xFF;

                // From an empty bit buffer each 8-bit call writes its byte at once.
                writeBits(bos, byte1, 8);
                writeBits(bos, byte2, 8);

            }
        }
        return bos.toByteArray();
    }



    /**
     * Writes the marker, header, one 4-byte entry per palette color, then each pixel's palette
     * index at bitsPerPixel bits. With forcedBppOrColors0 above 0 the bitmap is re-scaled until it
     * has at most that many colors and bitsPerPixel is kept; with 0 the depth follows the color
     * count. More than 256 colors returns null.
     */
    public final byte[] encodePalette(Bitmap newBitmap, int forcedBppOrColors0) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write((byte) 0x42);
        bos.write((byte) 0x4d);
        bos.write((byte) 100);
        bos.write((byte) 0x00);

        // Set variables before calling writeHeader
        this.imageWidth = newBitmap.getWidth();
        this.imageHeight = newBitmap.getHeight();
        newBitmap = BitmapScaler.scale(newBitmap, useAlpha ? 128 : 32);
        if (forcedBppOrColors0 > 0) {
            int ditherWidth = 8;
            // Each pass rebuilds the palette and re-scales with a width 8 larger (16, 24, 32,
            // ...); the loop ends only once the count fits.
            while (buildPalette(newBitmap, true) > forcedBppOrColors0) {
                ditherWidth += 8;
                newBitmap = BitmapScaler.scale(newBitmap, ditherWidth);
            }
        } else {
            // Replaced by buildPalette(false), which derives the depth from the color count.
            bitsPerPixel = 4;
            int ditherWidth = 32;
            int maximumColorNumberForCompact = 4;
            // The loop also stops once ditherWidth reaches 128 (48, 64, 80, 96, 112, 128), so
            // there are at most six re-scales.
            int targetColor = useAlpha ? maximumColorNumberForCompact : 256;
            while (buildPalette(newBitmap, false) > targetColor && ditherWidth < 128) {
                ditherWidth += 16;
                newBitmap = BitmapScaler.scale(newBitmap, ditherWidth);
            }
        }
        if (paletteSize > 256)
            return null;

        int encodeBitsPerPixel = bitsPerPixel;

        // The smallest bit depth we can use is 2
        if (encodeBitsPerPixel <= 1) {
            // One color gives 0 bits and two give 1; both are written at 2 bits per pixel.
            encodeBitsPerPixel = 2;
            bitsPerPixel = 2;
        }

        this.rowBytes = (int) Math.ceil((imageWidth * encodeBitsPerPixel) / 8.0);
        writeHeader(bos);

        // Write palette entries.
        for (Long rgb : (ArrayList<Long>) palette) {
            // Each entry is red, green, blue and a zero byte; alpha is dropped.
            int color = rgb.intValue();
            byte r = (byte) ((color >> 16) & 0xFF);
            byte g = (byte) ((color >> 8) & 0xFF);
            byte b = (byte) (color & 0xFF);
            bos.write(r);
            bos.write(g);
            bos.write(b);
            bos.write(0);
        }

        // Make a map of palette colors to palette indexes.
        HashMap paletteMap = new HashMap();
        // Indexes above 127 wrap to negative bytes; the & 0xFF when writing turns them back into
        // 128 to 255.
        byte index = 0;
        for (Long rgb : (ArrayList<Long>) palette) {
            paletteMap.put(rgb, (byte) index);
            index++;
        }

        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        int[] pixels = new int[width * height];
        newBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The same unsigned masking as in buildPalette makes the Long key equal the stored
                // palette entry.
                long pixel = pixels[y * width + x] & 0xFFFFFFFFL;
                writeBits(bos, ((Byte) paletteMap.get(pixel)).byteValue() & 0xFF, bitsPerPixel);
            }
        }
        return bos.toByteArray();
    }
}
