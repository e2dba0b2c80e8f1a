/*
 * Turns images into byte streams made of a four-byte magic, a header of integer fields and packed
 * pixels, either 16-bit RGB565 or an 8-bit palette of at most 256 colours. encodeBitmap picks the
 * format from the media projection quality preference and puts a fixed HMDIA byte block in front.
 * encodeUri and encodeModel feed it a bitmap loaded from a URI or drawn from a cached notification
 * layout. decode instead finds a 120×240 header of either depth inside existing bytes and encodes
 * a bitmap to match it. Header fields, the palette and the bit buffer are instance fields shared
 * by every call.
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

public class NotifImageEncoder extends BitmapDecoder {
    /**
     * Inflated on the first encodeModel call and reused afterwards, being refilled and redrawn
     * each time.
     */
    public View cachedView;

    public int imageWidth;
    public int imageHeight;
    /**
     * Set to ceil(width × bitsPerPixel / 8) before each header is written. 120 pixels give 240 at
     * 16 bits or 120 at 8 bits.
     */
    public int bytesPerRow; // Bytes/row
    /**
     * buildPalette sets this to ceil(log2(colorCount)), so 5 colours give 3 and 1 colour gives 0.
     * encodeIndexed8 replaces it with 8 before writing, and the RGB565 paths set 16.
     */
    public int bitsPerPixel;
    /**
     * Distinct colours found by the last buildPalette. writeHeader writes whatever value is stored
     * here at the time.
     */
    public int colorCount;
    /**
     * Partly filled output byte for writeBits, filled from the most significant bit down.
     * bitPosition counts its filled bits and stays between 0 and 7 between calls.
     */
    public byte bitBuffer;
    public int bitPosition = 0;
    /**
     * Entry k has the top k+1 bits set, e.g. index 2 is 0xE0. writeBits uses it to keep only the
     * bits that fit in the current byte.
     */
    public final byte[] bitMasks = new byte[]{-128, -64, -32, -16, -8, -4, -2, -1};
    /**
     * Holds distinct pixel values as unsigned 32-bit longs. After buildPalette they are ascending,
     * and a colour's list position is its palette index.
     */
    public final ArrayList colorTable = new ArrayList();

    public NotifImageEncoder() {
        this(false);
    }

    /**
     * alpha changes the value passed to the first BitmapScaler.scale call from 32 to 128.
     */
    public NotifImageEncoder(boolean alpha) {
        // Size handed to measure and layout in encodeModel.
        this.width = 120;
        this.height = 240;
        this.useAlpha = alpha;
    }

    /**
     * With resize true the bitmap is used as it is; with false it goes through fitToSize first.
     * Any exception while encoding is printed and gives null. That includes the palette path when
     * more than 256 colours remain.
     */
    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean resize, boolean padding) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        try {
            // Quality 1 selects 16-bit RGB565; any other value selects the 8-bit palette form.
            if (userPreferences.getMediaProjectionQuality() == 1) {
                return encodeHmdRgb565(resize ? bitmap : fitToSize(bitmap));
            } else {
                return encodeHmdPalette(resize ? bitmap : fitToSize(bitmap));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * The loaded bitmap counts as already sized, so fitToSize is skipped. A load failure is
     * printed and returns null.
     */
    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            return encodeBitmap(context, loadBitmap(context, uri), true, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Fills the cached layout with the current time, an icon, a title and two text lines. It then
     * lays the layout out at width × height and encodes its drawing cache.
     */
    @Override
    public final byte[] encodeModel(Context context, NotificationData model) {
        if (cachedView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            cachedView = inflater.inflate(R.layout.gmaps_notif_mb4, null);
        }

        // Reset on every call so the drawing cache starts from a solid black background.
        cachedView.setBackgroundColor(0xFF000000);

        // Time
        TextView textViewTime = (TextView) cachedView.findViewById(R.id.textViewTime);
        textViewTime.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        // Main icon
        ImageView imageViewIcon = (ImageView) cachedView.findViewById(R.id.imageViewGMapsIcon);
        // A supplied icon bitmap is used first; otherwise the drawable of model.direction is
        // shown.
        if (model.iconBitmap != null) {
            imageViewIcon.setImageBitmap(model.iconBitmap);
        } else {
            imageViewIcon.setImageResource(model.direction.getDrawableRes());
        }

        // Title
        TextView textViewTextTitle = (TextView) cachedView.findViewById(R.id.textViewTextTitle);
        textViewTextTitle.setText(model.title);

        // Text 1
        TextView textViewText1 = (TextView) cachedView.findViewById(R.id.textViewText1);
        textViewText1.setText(model.text);

        // Text 2
        TextView textViewText2 = (TextView) cachedView.findViewById(R.id.textViewText2);
        textViewText2.setText(model.subText);

        cachedView.measure(width, height);
        cachedView.layout(0, 0, width, height);

        cachedView.setDrawingCacheEnabled(true);
        cachedView.buildDrawingCache();

        // resize is false here, so encodeBitmap passes the drawn cache through fitToSize before
        // encoding.
        return encodeBitmap(context, cachedView.getDrawingCache(), false, false);
    }

    /**
     * Searches compressed for a 16-bit header of a 120×240 image and, failing that, an 8-bit one.
     * It then encodes bitmap in the depth found and records depth, data and the header's offset.
     * With no match none of those fields are set here. bitmap is recycled either way, and any
     * exception returns null.
     */
    @Override
    public final EncodeResult decode(byte[] compressed, Bitmap bitmap) {
        EncodeResult pixels = new EncodeResult();
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Bytes per row of a 120-pixel image at 16 bits: ceil(120 × 16 / 8) = 240.
            int totalHeight = (int) Math.ceil((120 * 16 / 8.0));

            // File
            baos.reset();
            baos.write('B');
            baos.write('M');
            baos.write(8);
            baos.write(0);

            {
                int totalLength = (int) Math.ceil(totalHeight);

                baos.write(AppUtils2.intToBytes(120));
                baos.write(AppUtils2.intToBytes(240));
                baos.write(AppUtils2.intToBytes(totalLength));
                baos.write(AppUtils2.intToBytes(16));

                // The pattern is the magic followed by width, height, bytes per row and depth, the
                // same opening encodeRgb565 writes for a 120×240 bitmap.
                int offset = AppUtils2.indexOf(compressed, baos.toByteArray(), 0, compressed.length);

                // Only an offset above 0 counts as a match. Anything else drops to the 8-bit
                // search.
                if (offset > 0) {
                    pixels.bitDepth = 16;
                    pixels.data = encodeRgb565(bitmap);
                    pixels.offset = offset;
                } else {

                    baos.reset();
                    baos.write('B');
                    baos.write('M');
                    baos.write(100);
                    baos.write(0);

                    // 120 × 8 / 8 = 120 bytes per row, the value encodeIndexed8 writes for a
                    // 120-pixel-wide image.
                    totalHeight = (int) Math.ceil(120 * 8 / 8.0);
                    baos.write(AppUtils2.intToBytes(120));
                    baos.write(AppUtils2.intToBytes(240));
                    baos.write(AppUtils2.intToBytes(totalHeight));
                    baos.write(AppUtils2.intToBytes(8));

                    offset = AppUtils2.indexOf(compressed, baos.toByteArray(), 0, compressed.length);

                    if (offset > 0) {
                        pixels.bitDepth = 8;
                        // The int read 11 bytes past the match becomes the palette limit for
                        // encodeIndexed8.
                        pixels.data = encodeIndexed8(bitmap, AppUtils2.readInt(11 + offset, compressed));
                        pixels.offset = offset;
                    }
                }
            }

            // Recycled even when neither header matched, so callers must not draw or reuse bitmap
            // afterwards.
            bitmap.recycle();

            return pixels;
        } catch (Exception ex) {
        }

        return null;
    }

    /**
     * Collects distinct colours with a linear contains check per pixel, then selection-sorts them
     * ascending. As unsigned values they order by the top byte first, then each lower byte. For
     * pixels 0xFF0000FF, 0xFF00FF00 and 0xFF0000FF the table becomes [0xFF0000FF, 0xFF00FF00] and
     * 2 is returned.
     */
    public final int buildPalette(Bitmap bitmap) {
        colorTable.clear();

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int[] arrayOfPixels = new int[bitmapWidth * bitmapHeight];

        bitmap.getPixels(arrayOfPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        int iRow = 0, iCol = 0;
        long pixel = 0;

        for (iRow = 0; iRow < bitmapHeight; iRow++) {
            for (iCol = 0; iCol < bitmapWidth; iCol++) {
                // Masking to an unsigned long keeps values with the top bit set positive. Sorting
                // and the Long keys looked up in encodeIndexed8 then agree.
                pixel = (arrayOfPixels[bitmapWidth * iRow + iCol]) & 0xffffffffL;

                if (!colorTable.contains(pixel)) {
                    colorTable.add(pixel);
                }
            }
        }

        // Sort colors
        int pos_min;

        for (int i = 0; i < colorTable.size() - 1; i++) {
            long current = (long) colorTable.get(i);
            pos_min = i;
            for (int j = i + 1; j < colorTable.size(); j++) {
                long temp = (long) colorTable.get(j);
                if (temp < current) {
                    pos_min = j;
                    current = temp;
                }
            }
            if (pos_min != i) {
                long tmp = (long) colorTable.get(i);
                colorTable.set(i, colorTable.get(pos_min));
                colorTable.set(pos_min, tmp);
            }
        }

        colorCount = colorTable.size();
        bitsPerPixel = (int) Math.ceil((Math.log(colorCount) / Math.log(2)));

        return colorTable.size();
    }

    /**
     * Appends the low length bits of value, most significant first, and writes each byte once all
     * 8 of its bits are filled. A partial byte stays in bitBuffer for the next call. Example:
     * value 0b10110, length 5, 6 bits already buffered. The first pass takes the top bits 10 and
     * fills the byte, which is written. The second pass shifts value left by 5 and masks with
     * 0xE0, putting 110 at the top of a new byte and leaving bitPosition at 3.
     */
    public final void writeBits(ByteArrayOutputStream os, int value, int length) {

        while (length > 0) {

            int remaining = (8 - bitPosition);

            int bitsToWrite = Math.min(remaining, length);
            int offset = (bitsToWrite - 1);

            int lengthMask = (bitMasks[offset] & 0xFF);
            int result = 0;

            // With more than 8 bits left, the right shift brings the next 8 into the low byte.
            // Otherwise the left shift aligns the remaining bits to the top of a byte before the
            // mask keeps bitsToWrite of them.
            if (length > 8) {
                result = (value >> (length - 8));
            } else {
                result = (value << (8 - length));
            }

            result = (result & lengthMask);
            result = (result >> bitPosition);

            int originalMask = (bitBuffer & 0xFF);
            bitBuffer = (byte) (result | (originalMask));

            bitPosition += bitsToWrite;
            length -= bitsToWrite;

            if (bitPosition == 8) {
                os.write(bitBuffer);

                bitPosition = 0;
                bitBuffer = 0;
            }
        }
    }

    /**
     * Writes six integers taken from the current fields, ending in a fixed 0, so callers must set
     * the fields before calling.
     */
    public final void writeHeader(ByteArrayOutputStream os) {
        try {
            os.write(AppUtils2.intToBytes(imageWidth));
            os.write(AppUtils2.intToBytes(imageHeight));
            os.write(AppUtils2.intToBytes(bytesPerRow));
            os.write(AppUtils2.intToBytes(bitsPerPixel));
            os.write(AppUtils2.intToBytes(colorCount));
            os.write(AppUtils2.intToBytes(0));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes two bytes per pixel in row order and ignores alpha. The 16-bit value holds the top 5
     * bits of pixel bits 0–7 at its top, the top 6 bits of bits 8–15 in the middle and the top 5
     * bits of bits 16–23 at the bottom. The low byte is written first, so 0xFF00FF00 gives 0xE0
     * then 0x07.
     */
    public final void writePixels16(Bitmap bitmap, ByteArrayOutputStream baos) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int[] arrayOfPixels = new int[bitmapWidth * bitmapHeight];
        int red = 0, green = 0, blue = 0, temp = 0;

        bitmap.getPixels(arrayOfPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        for (int iRow = 0; iRow < bitmapHeight; iRow++) {
            for (int iCol = 0; iCol < bitmapWidth; iCol++) {
                int pixel = arrayOfPixels[bitmapWidth * iRow + iCol];
                blue = (pixel >> 16) & 0xFF;
                green = (pixel >> 8) & 0xFF;
                red = (pixel) & 0xFF;

                // Get 1 byte of RGB565
                red = (byte) (red >> 3);
                red = (byte) (red << 3);

                green = (byte) (green >> 2);
                green = (byte) (green << 2);

                blue = (byte) (blue >> 3);
                blue = (byte) (blue << 3);

                byte b1 = 0;

                b1 |= (byte) ((blue >> 3) & 0x1F);
                b1 |= (byte) ((green << 3) & 0xFF);

                byte b2 = 0;

                b2 |= (byte) ((green >> 5) & 0x07);
                b2 |= (byte) (((red >> 3) & 0x1F) << 3);

                temp = b1 & 0xFF;

                this.writeBits(baos, temp, 8);

                temp = b2 & 0xFF;

                this.writeBits(baos, temp, 8);
            }
        }
    }

    /**
     * Writes the magic and header that decode searches for, then RGB565 pixels. For 120 pixels
     * bytesPerRow is 240. The bitmap is not recycled here.
     */
    public final byte[] encodeRgb565(Bitmap bitmap) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // File
        baos.write('B');
        baos.write('M');
        baos.write(8);
        baos.write(0);

        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        bitsPerPixel = 16;

        // Bytes/row
        bytesPerRow = (int) Math.ceil((imageWidth * bitsPerPixel / 8.0));

        // Header
        writeHeader(baos);
        // Pixels
        writePixels16(bitmap, baos);

        data = baos.toByteArray();

        return data;
    }

    /**
     * Writes a fixed HMDIA byte block, then 'M', 8, 0, then the same header and RGB565 pixels as
     * encodeRgb565. The bitmap is recycled, so callers must not use it afterwards.
     */
    public final byte[] encodeHmdRgb565(Bitmap bitmap) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        baos.write('H');
        baos.write('M');
        baos.write('D');
        baos.write('I');
        baos.write('A');

        BundleFactory.writeBytes(baos, 76, 0x00, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, 0x59);
        BundleFactory.writeBytes(baos, 0x1, 0x00, 0x00, 0x0C);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x00, 0x0A);
        BundleFactory.writeBytes(baos, 0x04, 0x08, 0x08, 0x10);
        BundleFactory.writeBytes(baos, 0x01, 0x12, 0x04, 0x08);
        BundleFactory.writeBytes(baos, 0x00, 0x10, 0x08, 0x0A);
        BundleFactory.writeBytes(baos, 0x06, 0x08, 0x00, 0x10);
        BundleFactory.writeBytes(baos, 0x00, 0x18, 0x00, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x00, 0x42);

        // File
        baos.write('M');
        baos.write(8);
        baos.write(0);

        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        bitsPerPixel = 16;

        // Bytes/row
        bytesPerRow = (int) Math.ceil((imageWidth * bitsPerPixel / 8.0));

        // Header
        writeHeader(baos);
        // Pixels
        writePixels16(bitmap, baos);

        bitmap.recycle();
        data = baos.toByteArray();

        return data;
    }

    /**
     * Writes the same fixed prefix as encodeHmdRgb565 up to its last writeBytes call, then three
     * zero bytes, then the whole encodeIndexed8 output with no palette limit. The bitmap is
     * recycled only after that write succeeds.
     */
    public final byte[] encodeHmdPalette(Bitmap bitmap) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        baos.write('H');
        baos.write('M');
        baos.write('D');
        baos.write('I');
        baos.write('A');

        BundleFactory.writeBytes(baos, 76, 0x00, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, 0x59);
        BundleFactory.writeBytes(baos, 0x1, 0x00, 0x00, 0x0C);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x00, 0x0A);
        BundleFactory.writeBytes(baos, 0x04, 0x08, 0x08, 0x10);
        BundleFactory.writeBytes(baos, 0x01, 0x12, 0x04, 0x08);
        BundleFactory.writeBytes(baos, 0x00, 0x10, 0x08, 0x0A);
        BundleFactory.writeBytes(baos, 0x06, 0x08, 0x00, 0x10);
        BundleFactory.writeBytes(baos, 0x00, 0x18, 0x00, 0x00);
        baos.write(0x00);
        baos.write(0x00);
        baos.write(0x00);

        try {
            byte[] bmp = encodeIndexed8(bitmap, 0);

            // If encodeIndexed8 returns null because too many colours remain, this write throws
            // NullPointerException rather than IOException. That exception reaches encodeBitmap's
            // handler.
            baos.write(bmp);
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }

        bitmap.recycle();

        data = baos.toByteArray();

        return data;
    }

    /**
     * Reduces the bitmap with BitmapScaler until its palette fits, then writes the header, 4 bytes
     * per palette entry and one index byte per pixel. A positive paletteLimit raises the scale
     * argument by 8 each round until the colour count is at most the limit. Otherwise the argument
     * rises by 16 from 32 up to 128, at most six rounds, and null is returned if more than 256
     * colours remain.
     */
    public final byte[] encodeIndexed8(Bitmap bitmap, int paletteLimit) {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // File
        baos.write('B');
        baos.write('M');
        baos.write(100);
        baos.write(0);

        int min = 32;

        Bitmap newBitmap = BitmapScaler.scale(bitmap, useAlpha ? 128 : 32);

        imageWidth = newBitmap.getWidth();
        imageHeight = newBitmap.getHeight();

        if (paletteLimit > 0) {
            int steps = 8;

            while (buildPalette(newBitmap) > paletteLimit) {
                steps += 8;

                newBitmap = BitmapScaler.scale(newBitmap, steps);
            }
        } else {
            while (buildPalette(newBitmap) > 256 && min < 128) {
                min += 16;

                newBitmap = BitmapScaler.scale(newBitmap, min);
            }
        }

        if (colorCount > 256) {
            return null;
        }

        // Indices are always written as full bytes, whatever buildPalette computed. Each pixel
        // therefore takes one byte and bytesPerRow equals the width.
        bitsPerPixel = 8;

        bytesPerRow = (int) Math.ceil((newBitmap.getWidth() * bitsPerPixel / 8.0));

        // Header
        writeHeader(baos);

        // Palette
        for (Object color : colorTable) {
            Long longColor = (Long) color;
            int c = longColor.intValue();

            // Each entry holds pixel bits 16–23, 8–15 and 0–7 and then a zero byte. Alpha is
            // dropped, so colours that differ only in alpha appear as repeated entries.
            baos.write((byte) ((c >> 16) & 0xFF));
            baos.write((byte) ((c >> 8) & 0xFF));
            baos.write((byte) (c & 0xFF));
            baos.write((byte) 0);
        }

        // Indexed mapping
        byte op = 0;
        HashMap indeces = new HashMap();

        for (Object color : colorTable) {
            Long longColor = (Long) color;

            // The byte counter covers up to 256 positions. Positions 128 to 255 wrap to negative
            // bytes but are masked back with 0xFF when written.
            indeces.put(longColor, (byte) (op++));
        }

        int bitmapWidth = newBitmap.getWidth();
        int bitmapHeight = newBitmap.getHeight();
        int[] arrayOfPixels = new int[bitmapWidth * bitmapHeight];
        int temp = 0;

        newBitmap.getPixels(arrayOfPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        for (int iRow = 0; iRow < bitmapHeight; iRow++) {
            for (int iCol = 0; iCol < bitmapWidth; iCol++) {
                int pixel = arrayOfPixels[bitmapWidth * iRow + iCol];
                Long p = ((long) pixel) & 0xffffffffL;

                // Every pixel has an entry because the palette was built from this same final
                // bitmap.
                byte c = (Byte) indeces.get(p);

                temp = c & 0xFF;

                this.writeBits(baos, temp, bitsPerPixel);
            }
        }

        data = baos.toByteArray();

        return data;
    }
}
