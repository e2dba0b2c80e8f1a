/*
 * Turns an Android Bitmap into a byte image: a fixed prelude followed by an inner block with a
 * short header (width, height, bytes per row, bits per pixel, palette size) and then pixel data,
 * either two bytes per pixel or one palette index per pixel. encodeBitmap picks the depth from the
 * user's media projection quality, encodeUri loads the image first, and encodeModel renders a
 * notification layout into a width by height view before encoding it. decode searches an existing
 * image for one of two inner header signatures and re-encodes a bitmap at the matching depth,
 * reporting where the match was found. The bit buffer, header fields and palette are instance
 * state rewritten by each encode, so calls on one instance must not overlap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class UihBitmapEncoder extends BitmapDecoder {

    /**
     * Count of bits already filled in bitBuffer, 0 to 7 between writeBits calls; every caller here
     * writes whole bytes, so it is back at 0 after each pixel.
     */
    public int bitPosition = 0;
    public int imageWidth;
    public int imageHeight;
    public int bitsPerPixel;
    public int bytesPerRow;
    public int paletteSize;
    /**
     * Byte being assembled by writeBits, filled from the most significant bit down.
     */
    public byte bitBuffer;
    /**
     * Inflated on the first encodeModel call and reused by later calls.
     */
    public View drawingView;

    /**
     * bitMasks[k - 1] keeps the top k bits of a byte, e.g. index 2 is 0xE0 for three bits.
     */
    public final byte[] bitMasks = new byte[]{(byte) 0x80, (byte) 0xC0, (byte) 0xE0, (byte) 0xF0, (byte) 0xF8, (byte) 0xFC, (byte) 0xFE, (byte) 0xFF};

    /**
     * Distinct pixel colors stored as Long values of the unsigned ARGB int, sorted ascending once
     * buildPalette finishes.
     */
    public final ArrayList colorPalette = new ArrayList();

    public UihBitmapEncoder() {
        this(false);
    }

    /**
     * width, height and useAlpha are inherited fields; width and height are the size decode
     * requires and the size encodeModel lays out to.
     */
    public UihBitmapEncoder(boolean useAlpha) {
        width = 126;
        height = 294;
        this.useAlpha = useAlpha;
    }

    /**
     * When inbox is true the caller's bitmap is encoded as given and then recycled by encodeUih16
     * or encodeUih8, so it can't be used afterward. Any exception is printed and turned into a
     * null result.
     */
    @Override
    public final byte[] encodeBitmap(Context context, Bitmap src, boolean inbox, boolean keepRatio) {

        UserPreferences up = UserPreferences.getInstance(context);

        try {

            Bitmap bitmap = src;
            if (!inbox)
                bitmap = fitToSize(src);

            // Quality 1 gives two bytes per pixel; every other value takes the palette path.
            if (up.getMediaProjectionQuality() == 1) {
                // Use color depth 16
                return encodeUih16(bitmap);
            } else {
                return encodeUih8(bitmap);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        byte[] encoded = null;
        try {
            // Passes inbox true, so the loaded bitmap is not fitted to size; any failure leaves
            // encoded null.
            Bitmap bitmap = loadBitmap(context, uri);
            encoded = encodeBitmap(context, bitmap, true, true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encoded;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData notification) {

        if (drawingView == null)
            drawingView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_notif_mb5, null);

        // The reused view is refilled on every call, so the values from the previous notification
        // are overwritten.
        drawingView.setBackgroundColor(Color.BLACK);

        ((TextView) drawingView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView imageView = drawingView.findViewById(R.id.imageViewGMapsIcon);

        // Prefers the supplied icon bitmap and otherwise falls back to the drawable for the
        // direction.
        if (notification.iconBitmap != null)
            imageView.setImageBitmap(notification.iconBitmap);
        else
            imageView.setImageResource(notification.direction.getDrawableRes());

        ((TextView) drawingView.findViewById(R.id.textViewTextTitle)).setText(notification.title);
        ((TextView) drawingView.findViewById(R.id.textViewText1)).setText(notification.text);
        ((TextView) drawingView.findViewById(R.id.textViewText2)).setText(notification.subText);

        drawingView.measure(width, height);
        // Fixes the view's bounds at width by height before its drawing cache is built.
        drawingView.layout(0, 0, width, height);
        drawingView.setDrawingCacheEnabled(true);
        drawingView.buildDrawingCache();

        // inbox false sends the cached drawing through fitToSize before encoding.
        return encodeBitmap(context, drawingView.getDrawingCache(), false, false);
    }

    @Override
    public final EncodeResult decode(byte[] existingImage, Bitmap bitmap) {
        EncodeResult er = new EncodeResult();
        int match = 0;
        // A size mismatch returns the empty result with no data and no offset, unlike the null
        // returned on exceptions.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height)
            return er;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // 16 bits over 126 pixels gives ceil(2016 / 8) = 252 bytes per row, the value
            // encode16Bit writes for a 126-wide bitmap.
            int compareBytesPerRow = (int) Math.ceil(16 * 126 / 8.0);
            baos.reset();
            baos.write(0x42);
            baos.write(0x4D);
            baos.write(0x08);
            baos.write(0x00);
            baos.write(AppUtils2.lowByte(126));
            baos.write(AppUtils2.lowByte(294));
            baos.write(AppUtils2.lowByte(compareBytesPerRow));
            baos.write(AppUtils2.lowByte(16));
            // The eight bytes built here are the first eight that encode16Bit writes for this
            // size. Because the test is match > 0, a block starting at index 0 is treated as not
            // found.
            match = AppUtils2.indexOf(existingImage, baos.toByteArray(), 0, existingImage.length);
            if (match > 0) {
                er.bitDepth = 16;
                er.data = encode16Bit(bitmap);
                er.offset = match;
            } else {

                // 8 bits per pixel gives 126 bytes per row for the palette layout.
                compareBytesPerRow = (int) Math.ceil(8 * 126 / 8.0);
                baos.reset();
                baos.write(0x42);
                baos.write(0x4D);
                baos.write(0x64);
                baos.write(0x00);
                baos.write(AppUtils2.lowByte(126));
                baos.write(AppUtils2.lowByte(294));
                baos.write(AppUtils2.lowByte(compareBytesPerRow));
                baos.write(AppUtils2.lowByte(8));
                match = AppUtils2.indexOf(existingImage, baos.toByteArray(), 0, existingImage.length);
                if (match > 0) {
                    er.bitDepth = 8;
                    // A 16-bit count read 11 bytes past the match becomes the palette limit; a
                    // count of 0 makes encodePalette8 build the full palette instead.
                    int colors = AppUtils2.readUInt16(match + 11, existingImage);
                    er.data = encodePalette8(bitmap, colors);
                    er.offset = match;
                }
            }

            // Recycles the caller's bitmap whether or not a match was found.
            bitmap.recycle();

        } catch (Exception ex) {
            return null;
        }

        return er;
    }

    /**
     * Returns the number of distinct colors and leaves paletteSize and bitsPerPixel set from it;
     * contains is a linear scan, so the cost grows with pixels times palette size.
     */
    public final int buildPalette(Bitmap bitmap) {
        colorPalette.clear();

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                int pixel = pixels[(y * w) + x];
                // Masking to an unsigned long makes the sort follow unsigned ARGB order, and this
                // boxed Long is the key that encodePalette8 later looks up.
                long rgbUnsigned = 0xFFFFFFFFL & pixel;
                if (!colorPalette.contains(rgbUnsigned))
                    colorPalette.add(rgbUnsigned);
            }
        }

        // sort palette
        int i, j, min_idx;
        long minVal;
        // Selection sort, ascending; each pass swaps the smallest remaining entry into position i.
        for (i = 0; i < colorPalette.size() - 1; i++) {
            minVal = (long) colorPalette.get(i);
            min_idx = i;
            for (j = i + 1; j < colorPalette.size(); j++) {
                long v = (long) colorPalette.get(j);
                if (v < minVal) {
                    minVal = v;
                    min_idx = j;
                }
            }

            if (min_idx != i) {
                Object tempV = colorPalette.get(i);
                colorPalette.set(i, colorPalette.get(min_idx));
                colorPalette.set(min_idx, tempV);
            }
        }


        paletteSize = colorPalette.size();
        // ceil(log2 n): 5 colors give 3 bits, 256 colors give 8, and one color gives 0.
        bitsPerPixel = (int) Math.ceil(Math.log(paletteSize) / Math.log(2));

        return colorPalette.size();
    }

    /**
     * Appends the low bitCount bits of bits most significant first, carrying a partial byte across
     * calls in bitBuffer. Example from position 0: bits 101 give buffer 0xA0 at position 3; then
     * bits 011 add 0x60 >> 3 = 0x0C, giving 0xAC at position 6.
     */
    public final void writeBits(ByteArrayOutputStream baos, int bits, int bitCount) {
        while (bitCount > 0) {
            // Calculate how many bits we can write to bitBuffer
            int availableBits = 8 - bitPosition;
            int toWrite = Math.min(availableBits, bitCount);

            // Extract the bits to write
            int mask = bitMasks[toWrite - 1] & 0xFF;
            int bitsToAdd;

            // Above 8 bits, each pass takes the top eight of the remaining bits; at 8 or fewer,
            // they are shifted to the top of a byte and then masked to what fits.
            if (bitCount > 8) {
                // More than 8 bits remaining, extract the highest bits
                bitsToAdd = (bits >> (bitCount - 8)) & mask;
            } else {
                // 8 or fewer bits remaining, align them to the top of the byte
                bitsToAdd = (bits << (8 - bitCount)) & mask;
            }


            // Add the bits to the bit buffer at the current position
            bitBuffer = (byte) ((bitBuffer & 0xFF) | (bitsToAdd >> bitPosition));

            bitPosition += toWrite;
            bitCount -= toWrite;
            // Write the byte to the stream if the buffer is full
            if (bitPosition == 8) {
                // Only full bytes reach the stream; a partial byte stays in bitBuffer until later
                // bits complete it.
                baos.write(bitBuffer);
                bitPosition = 0;
                bitBuffer = 0x0;
            }
        }
    }

    /**
     * Writes six single bytes: width, height, bytes per row, bits per pixel, palette size and a
     * zero, each through AppUtils2.lowByte.
     */
    public final void writeHeader(ByteArrayOutputStream baos) {
        try {
            // write image width, height, row size, bitsPerPixel, palette size
            baos.write(AppUtils2.lowByte(imageWidth));
            baos.write(AppUtils2.lowByte(imageHeight));
            baos.write(AppUtils2.lowByte(bytesPerRow));
            baos.write(AppUtils2.lowByte(bitsPerPixel));
            baos.write(AppUtils2.lowByte(paletteSize));
            baos.write(AppUtils2.lowByte(0));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each pixel becomes two bytes. The first holds green bits 2 to 4 above red's top five bits,
     * and the second holds blue's top five bits above green's top three. Read as a little-endian
     * word, that is blue, green and red in 5, 6 and 5 bits; pure green 0x00FF00 gives bytes 0xE0
     * then 0x07, i.e. 0x07E0. Alpha is dropped.
     */
    public final void writePixels16(Bitmap bitmap, ByteArrayOutputStream baos) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte i, bpl = 0;
        int pixel;
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                pixel = pixels[(y * w) + x];

                //RGB565
                bpl = (byte) Color.red(pixel);
                i = (byte) (Color.green(pixel) >> 2 << 2);
                // Signed byte shifts sign-extend when red is 128 or more; the & 0x1F below
                // discards those extra bits.
                bpl = (byte) ((byte) (bpl >> 3 << 3) >> 3);
                i = (byte) (bpl & 0x1F | (i & 0xFF) << 3);

                writeBits(baos, i & 0xFF, 8);

                bpl = (byte) Color.blue(pixel);
                bpl = (byte) (bpl >> 3 << 3);
                bpl = (byte) (bpl >> 3);

                i = (byte) (Color.green(pixel) >> 2 << 2);
                // i >> 5 & 7 takes green's top three bits, and the mask removes the sign extension
                // of i.
                bpl = (byte) (((bpl & 0x1F) << 3 | i >> 5 & 7));

                writeBits(baos, bpl & 0xFF, 8);
            }
        }
    }

    public final byte[] encode16Bit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The four signature bytes that begin the block are the same ones decode searches for.
        baos.write(0x42);
        baos.write(0x4D);
        baos.write(0x08);
        baos.write(0x00);

        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        // 16 bits per pixel makes bytesPerRow twice the width, 252 for 126 pixels. paletteSize is
        // not set here, so the header carries whatever the last buildPalette left, 0 on a fresh
        // instance.
        bitsPerPixel = 16;
        // The number of bytes per row, bits->bytes
        bytesPerRow = (int) Math.ceil(bitmap.getWidth() * bitsPerPixel / 8.0);
        writeHeader(baos);
        writePixels16(bitmap, baos);
        return baos.toByteArray();
    }

    /**
     * Writes the fixed prelude (four signature bytes, 0x01, 26 four-byte groups through
     * BundleFactory.writeBytes and two zero bytes), then the encode16Bit block; the bitmap is
     * recycled only after the write succeeds.
     */
    public final byte[] encodeUih16(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(0x55);
        baos.write(0x49);
        baos.write(0x48);
        baos.write(0x48);

        baos.write(0x01);

        BundleFactory.writeBytes(baos, 0x00, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, 0x01, 0x25);
        BundleFactory.writeBytes(baos, 0x2C, 0x3D, 0x00, 0x3D);
        BundleFactory.writeBytes(baos, 0x00, 0x72, 0x27, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x32, 0x64, 0x08);
        BundleFactory.writeBytes(baos, 0x00, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, 0x00);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -120, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x0C, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x0A, 0x04);
        BundleFactory.writeBytes(baos, 0x08, 0x08, 0x10, 0x01);
        BundleFactory.writeBytes(baos, 0x12, 0x04, 0x08, 0x00);
        BundleFactory.writeBytes(baos, 0x10, 0x08, 0x0A, 0x06);
        BundleFactory.writeBytes(baos, 0x08, 0x00, 0x10, 0x00);
        BundleFactory.writeBytes(baos, 0x18, 0x00, 0x00, 0x00);

        // unknown byte
        baos.write(0x00);
        // unknown byte
        baos.write(0x00);

        byte[] data = encode16Bit(bitmap);

        try {
            baos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        bitmap.recycle();
        return baos.toByteArray();
    }

    /**
     * Writes the same prelude as encodeUih16, then an encodePalette8 block with no palette limit.
     * If that block is null because of too many colors, baos.write(null) throws a
     * NullPointerException that the IOException catch does not handle, so encodeBitmap returns
     * null and no recycle happens here.
     */
    public final byte[] encodeUih8(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.write(0x55);
        baos.write(0x49);
        baos.write(0x48);
        baos.write(0x48);

        baos.write(0x01);

        BundleFactory.writeBytes(baos, 0x00, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, 0x01, 0x25);
        BundleFactory.writeBytes(baos, 0x2C, 0x3D, 0x00, 0x3D);
        BundleFactory.writeBytes(baos, 0x00, 0x72, 0x27, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x32, 0x64, 0x08);
        BundleFactory.writeBytes(baos, 0x00, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, 0x00);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -1, -1);
        BundleFactory.writeBytes(baos, -1, -1, -120, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x0C, 0x00);
        BundleFactory.writeBytes(baos, 0x00, 0x00, 0x0A, 0x04);
        BundleFactory.writeBytes(baos, 0x08, 0x08, 0x10, 0x01);
        BundleFactory.writeBytes(baos, 0x12, 0x04, 0x08, 0x00);
        BundleFactory.writeBytes(baos, 0x10, 0x08, 0x0A, 0x06);
        BundleFactory.writeBytes(baos, 0x08, 0x00, 0x10, 0x00);
        BundleFactory.writeBytes(baos, 0x18, 0x00, 0x00, 0x00);

        // unknown byte
        baos.write(0x00);
        // unknown byte
        baos.write(0x00);

        try {
            byte data[] = encodePalette8(bitmap, 0);
            baos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmap.recycle();

        return baos.toByteArray();
    }

    public final byte[] encodePalette8(Bitmap bitmap, int usePaletteSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // HEADER
        baos.write(0x42);
        baos.write(0x4D);
        baos.write(0x64);
        baos.write(0x00);

        // The first scale uses 128 when useAlpha is set and 32 otherwise; the loops below rescale
        // the already-scaled bitmap.
        Bitmap btBM = BitmapScaler.scale(bitmap, (useAlpha ? 128 : 32));
        imageWidth = btBM.getWidth();
        imageHeight = btBM.getHeight();

        // With a limit, the scale argument starts at 8 and grows by 8 until the number of distinct
        // colors fits the limit.
        if (usePaletteSize > 0) {
            // limit the palette
            int s = 8;
            int ps = buildPalette(btBM);
            while (ps > usePaletteSize) {
                s += 8;
                btBM = BitmapScaler.scale(btBM, s);
                ps = buildPalette(btBM);
            }
        } else {
            // build max palette
            int s = 32;
            int ps = buildPalette(btBM);
            // Without a limit, the scale grows by 16 from 32 while there are more than 256 colors
            // and the scale is below 128, so there are at most six retries (48 up to 128).
            while (ps > 256 && s < 128) {
                s += 16;
                btBM = BitmapScaler.scale(btBM, s);
                ps = buildPalette(btBM);
            }
        }

        // paletteSize is the count found by the last buildPalette call.
        if (paletteSize > 256)
            // number of color in bitmap is greater than 256. stop encoding
            return null;

        // Each index always takes 8 bits regardless of palette size, so bytesPerRow equals the
        // width.
        bitsPerPixel = 8;
        // The number of bytes per row, bits->bytes
        bytesPerRow = (int) Math.ceil(btBM.getWidth() * bitsPerPixel / 8.0);
        writeHeader(baos);

        // Each palette entry takes four bytes: red, green, blue and a zero; alpha is not stored.
        for (Object o : colorPalette) {
            long col = (long) o;
            baos.write((byte) (0xFF & (col >> 16) & 0xFF));
            baos.write((byte) (0xFF & (col >> 8) & 0xFF));
            baos.write((byte) (0xFF & col & 0xFF));
            baos.write(0x00);
        }

        byte i = 0;
        HashMap map = new HashMap();
        for (Object item : colorPalette) {
            // Indices follow the sorted palette order; the 256th entry wraps to byte -1, which bpl
            // & 0xFF turns back into 255.
            map.put(item, i++);
        }

        int w = btBM.getWidth();
        int h = btBM.getHeight();

        int[] pixels = new int[w * h];
        btBM.getPixels(pixels, 0, w, 0, 0, w, h);

        int v;
        byte bpl;
        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                v = pixels[y * w + x];
                // The key must be the same unsigned Long form that buildPalette stored, otherwise
                // the map returns null.
                bpl = (byte) map.get((0xFFFFFFFFL & v));

                writeBits(baos, bpl & 0xFF, bitsPerPixel);
            }
        }

        return baos.toByteArray();
    }
}
