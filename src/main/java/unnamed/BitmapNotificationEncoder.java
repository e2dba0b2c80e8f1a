/*
 * Turns images and navigation notifications into a byte payload made of a fixed header, size
 * fields and four bytes per pixel. encodeModel fills a cached layout with the time, an icon and
 * three texts, draws it at width by height (360 by 360 from the constructor) and passes the
 * drawing to encodeBitmap(Context, ...). encodeUri loads a bitmap from a Uri and feeds it to the
 * same method. That method may rescale the bitmap, encodes it with encodeBitmap(Bitmap), and
 * compresses the result only for newer firmware. writeBits keeps bitBuffer and bitCount between
 * calls, so a partly filled byte carries over to the next write.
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

import java.nio.charset.Charset;
import java.util.ArrayList;

public class BitmapNotificationEncoder extends ImageSource {

    /**
     * Inflated on the first encodeModel call and reused afterwards, so each call overwrites the
     * same views before drawing them.
     */
    public View fadeInView;

    public int bitsPerPixel;
    public int width9;
    public int height9;
    public final int bitDepth;
    public final int planes;
    public final byte[] bitMasks;
    /**
     * Bits that have not yet been written out, packed from the high end; bitCount says how many of
     * its 8 bits are filled, which stays between 0 and 7 between calls.
     */
    public byte bitBuffer;
    public int bitCount = 0;

    public BitmapNotificationEncoder(boolean useAlpha) {
        // Entry n keeps the top n+1 bits of a byte; writeBits picks the entry for the number of
        // bits it takes in one pass.
        bitMasks = new byte[]{(byte)0x80, (byte)0xC0, (byte)0xE0, (byte)0xF0,
                (byte)0xF8, (byte)0xFC, (byte)0xFE, (byte)0xFF};
        new ArrayList<>();
        planes = 1;
        bitDepth = 24;
        width = 360;
        height = 360;
        cropToFit = true;

        this.useAlpha = useAlpha;
    }

    public BitmapNotificationEncoder() {
        this(false);
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap src, boolean checkScale, boolean forTemplating) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        try {
            Bitmap work = src;
            // encodeModel passes false, so its rendered view goes through fitToSize first;
            // encodeUri passes true and skips rescaling.
            if (!checkScale) {
                work = fitToSize(work);
            }
            final byte[] data = encodeBitmap(work);

            // The encoded bytes are compressed only when the stored firmware version compares
            // greater than the literal; otherwise the raw bytes are returned.
            if (AppUtils2.compareVersions(userPreferences.getFirmwareVersion2(), "1.3.4.0") > 0) {
                return ResourceUtils.compressData(data);
            }

            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri) {
        try {
            return encodeBitmap(context, loadBitmap(context, uri), true, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData model) {
        if (fadeInView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            fadeInView = inflater.inflate(R.layout.gmaps_notif_vergelite, null);
        }

        fadeInView.setBackgroundColor(Color.BLACK);

        final String timeText = UiFormatter.formatTimeOnly(System.currentTimeMillis());
        final TextView textViewTime = fadeInView.findViewById(R.id.textViewTime);
        textViewTime.setText(timeText);

        ImageView imageViewGMapsIcon = fadeInView.findViewById(R.id.imageViewGMapsIcon);

        // Without an icon bitmap in the model, the drawable for the model's direction is shown
        // instead.
        if (model.iconBitmap != null) {
            imageViewGMapsIcon.setImageBitmap(model.iconBitmap);
        } else {
            imageViewGMapsIcon.setImageResource(model.direction.getDrawableRes());
        }

        final TextView textViewTextTitle = fadeInView.findViewById(R.id.textViewTextTitle);
        textViewTextTitle.setText(model.title);

        final TextView textViewText1 = fadeInView.findViewById(R.id.textViewText1);
        textViewText1.setText(model.text);

        final TextView textViewText2 = fadeInView.findViewById(R.id.textViewText2);
        textViewText2.setText(model.subText);

        fadeInView.measure(width, height);
        // Lays the view out at exactly width by height, so the drawing cache taken below has that
        // size.
        fadeInView.layout(0, 0, width, height);
        fadeInView.setDrawingCacheEnabled(true);
        fadeInView.buildDrawingCache();
        final Bitmap modifiedBitmap = fadeInView.getDrawingCache();

        return encodeBitmap(context, modifiedBitmap, false, false);
    }

    /**
     * Example with bitCount 3: the first pass takes 5 bits with mask 0xF8, shifts them right by 3
     * into the buffer and writes the full byte. The second pass takes the low 3 bits, shifted left
     * by 5 and masked with 0xE0, as the top of a new buffer, leaving bitCount at 3. With bitCount
     * 0, a single pass writes the value unchanged, so 0xAB appends 0xAB.
     */
    public final void writeBits(int value, ArrayList<Byte> data) {
        int numBitsToWrite = 8;
        while (numBitsToWrite > 0) {
            int numBitsToFillInByte = 8 - bitCount;
            int numBitsAtATime = Math.min(numBitsToFillInByte, numBitsToWrite);
            int bitsToWrite = numBitsAtATime - 1;
            int chunk = (numBitsToWrite > 8 ? (value >> (numBitsToWrite - 8)) : (value << (8 - numBitsToWrite))) & (bitMasks[bitsToWrite] & 0xff);
            bitBuffer |= chunk >> bitCount;

            bitCount += numBitsAtATime;
            numBitsToWrite -= numBitsAtATime;

            if (bitCount == 8) {
                data.add(bitBuffer);
                bitCount = 0;
                bitBuffer = 0;
            }
        }
    }

    public final byte[] encodeBitmap(Bitmap bitmap) {
        final ArrayList<Byte> data = new ArrayList<>();
        // Copied byte for byte to the front of the payload, ahead of the size fields.
        byte[] header = new byte[]{
                0x48, 0x4D, 0x44, 0x49, 0x41, 0x4C, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x06, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                0x20, 0x00, 0x6E, (byte) 0xEA, 0x00, 0x00, 0x01, (byte) 0xBC,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x62, 0x00, 0x00, 0x00, 0x0C, 0x00, 0x00, 0x00, 0x40, 0x00, 0x00, 0x00,
                0x0A, 0x04, 0x08, 0x08, 0x10, 0x01, 0x12, 0x04, 0x08, 0x00, 0x10, 0x08, 0x0A, 0x06, 0x08, 0x00, 0x10, 0x00, 0x18, 0x00, 0x00, 0x00, 0x00, 0x00
        };

        final Charset charset = AppUtils2.DEFAULT_CHARSET;
        for (int b : header) {
            data.add((byte) b);
        }
        data.add((byte) 0x42);
        data.add((byte) 0x4D);
        data.add((byte) 0x08);
        data.add((byte) 0x00);

        this.width9 = bitmap.getWidth();
        this.height9 = bitmap.getHeight();

        // 32 matches the four 8-bit writeBits calls made for each pixel below.
        this.bitsPerPixel = 32;
        final double bytesPerRow = Math.ceil((bitsPerPixel * bitmap.getWidth()) / 8d);

        // Width, height, bitsPerPixel, bitDepth and planes follow in this order, each as the bytes
        // returned by intToBytes.
        data.addAll(AppUtils2.toByteList(AppUtils2.intToBytes(width9)));
        data.addAll(AppUtils2.toByteList(AppUtils2.intToBytes(height9)));
        data.addAll(AppUtils2.toByteList(AppUtils2.intToBytes(bitsPerPixel)));
        data.addAll(AppUtils2.toByteList(AppUtils2.intToBytes(bitDepth)));
        data.addAll(AppUtils2.toByteList(AppUtils2.intToBytes(planes)));
        final int w = bitmap.getWidth(), h = bitmap.getHeight();
        final int[] pixels = new int[w * h];

        // Fills the array row by row with packed ARGB ints, using a stride of w.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int offset = y * w + x;
                int rgba = pixels[offset];
                // Channels are written as blue, green, red, then alpha; the pixel 0x80FF2010
                // writes 0x10, 0x20, 0xFF first.
                writeBits(rgba & 0xFF, data);
                writeBits((rgba >> 8) & 0xFF, data);
                writeBits((rgba >> 16) & 0xFF, data);
                // The written byte always equals the source alpha. Alpha 0x80 gives 255-127=128,
                // and alpha 0 gives (byte)255=-1, so a is 256, which casts back to 0.
                final int a = 255 - (byte) (255 - ((rgba >> 24) & 0xFF));
                writeBits((byte) a, data);
            }
        }

        // The bitmap passed in is recycled here, so callers cannot draw or read it after encoding.
        bitmap.recycle();

        return AppUtils2.toByteArray(data);
    }
}
