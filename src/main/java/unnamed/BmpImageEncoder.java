/*
 * Turns Android bitmaps into byte arrays made of the fixed chunk1 header followed by a 'BM'-tagged
 * block of four bytes per pixel, then passed through ResourceUtils.compressData. encodeUri and
 * encodeModel both end in encodeBitmap, and encodeModel first renders a notification layout into a
 * bitmap. createBitmapData builds the pixel block and sends every byte through writeBits, whose
 * bitBuffer and bitCount persist between calls. decode looks in existing data for a header of the
 * encoder's size and, if it finds one, returns a freshly built pixel block with the offset of the
 * match. The bitmap being encoded is recycled after a successful encode, and also after a decode
 * that passes the size check.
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

public class BmpImageEncoder extends BitmapDecoder {

    /**
     * Inflated on the first encodeModel call and reused by every later one, so each call
     * overwrites the previous texts.
     */
    public View layoutView;

    /**
     * Number of bits already placed in bitBuffer; writeBits writes the byte out and resets both
     * fields when this reaches 8.
     */
    public int bitCount = 0;
    public byte bitBuffer;
    /**
     * Entry k-1 keeps the top k bits of a byte, so writeBits can mask exactly as many bits as
     * still fit in bitBuffer.
     */
    public final byte[] maskTable = new byte[] { (byte) 0b10000000,
            (byte) 0b11000000, (byte) 0b11100000, (byte) 0b11110000,
            (byte) 0b11111000, (byte) 0b11111100, (byte) 0b11111110,
            (byte) 0b11111111 };
    /**
     * planes and depth go into every pixel block header after width, height and bitsPerPixel.
     */
    public final int planes = 1;
    public final int depth = 24;
    /**
     * width4, height4 and bitsPerPixel are overwritten on each createBitmapData call from the
     * bitmap being encoded.
     */
    public int width4;
    public int height4;
    public int bitsPerPixel;

    /**
     * Sets the inherited width and height to 454 by 454, which decode and encodeModel read, and
     * turns cropToFit on.
     */
    public BmpImageEncoder(boolean useAlpha) {
        new ArrayList<>();
        width = 454;
        height = 454;
        cropToFit = true;
        this.useAlpha = useAlpha;
    }

    public BmpImageEncoder() {
        this(false);
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean force, boolean config565) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        try {
            if (!force)
                bitmap = fitToSize(bitmap);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // HMDIAL resource header
            byte[] chunk1 = new byte[]{
                    (byte) 0x48, (byte) 0x4D, (byte) 0x44, (byte) 0x49, (byte) 0x41, (byte) 0x4C, (byte) 0x0, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x6, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0x28, (byte) 0x0, (byte) 0x8C, (byte) 0xEA, (byte) 0x0, (byte) 0x0, (byte) 0xDF, (byte) 0x76,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF,
                    (byte) 0x51, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0xC, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x40,
                    (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0xA, (byte) 0x4, (byte) 0x8, (byte) 0x8, (byte) 0x10, (byte) 0x1,
                    (byte) 0x12, (byte) 0x4, (byte) 0x8, (byte) 0x0, (byte) 0x10, (byte) 0x8, (byte) 0xA, (byte) 0x6, (byte) 0x8,
                    (byte) 0x0, (byte) 0x10, (byte) 0x0, (byte) 0x18, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0, (byte) 0x0
            };


            try {

                // chunk1 comes first, so before compression the pixel block starts right after its
                // 88 bytes.
                outputStream.write(chunk1);
                byte[] bmp = createBitmapData(bitmap);
                outputStream.write(bmp);
            } catch (IOException e) {
                e.printStackTrace();
                byte[] imageData = null;
                imageData = ResourceUtils.compressData(imageData);
                return imageData;
            }

            // Recycling frees the bitmap's pixels, so callers must not draw or reuse this bitmap
            // afterwards.
            bitmap.recycle();

            byte[] imageData = outputStream.toByteArray();
            imageData = ResourceUtils.compressData(imageData);
            return imageData;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri imageUri) {
        try {
            Bitmap bitmap = loadBitmap(context, imageUri);
            return encodeBitmap(context, bitmap, true, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Fills the cached layout with the current time, an icon, a title, a text and a subtext, lays
     * it out at width by height, and captures its drawing cache. The capture is trimmed with
     * ResourceUtils.trimBitmap and encoded without fitting.
     */
    @Override
    public final byte[] encodeModel(Context context, NotificationData notificationData) {

        if (layoutView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layoutView = inflater.inflate(R.layout.gmaps_notif_gtr47, null);
        }

        layoutView.setBackgroundColor(Color.BLACK);

        TextView time1 = layoutView.findViewById(R.id.textViewTime);
        time1.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView iconGMaps = layoutView.findViewById(R.id.imageViewGMapsIcon);
        // A supplied iconBitmap takes priority; otherwise the drawable for the notification's
        // direction is shown.
        if (notificationData.iconBitmap != null)
            iconGMaps.setImageBitmap(notificationData.iconBitmap);
        else
            iconGMaps.setImageResource(notificationData.direction.getDrawableRes());

        TextView textTitle = layoutView.findViewById(R.id.textViewTextTitle);
        textTitle.setText(notificationData.title);

        TextView textModelInfo = layoutView.findViewById(R.id.textViewText1);
        textModelInfo.setText(notificationData.text);

        TextView textTime = layoutView.findViewById(R.id.textViewText2);
        textTime.setText(notificationData.subText);

        // Measure and layout must run before buildDrawingCache so the view is drawn at the
        // encoder's size.
        layoutView.measure(width, height);
        layoutView.layout(0, 0, width, height);
        layoutView.setDrawingCacheEnabled(true);
        layoutView.buildDrawingCache();

        return encodeBitmap(context, ResourceUtils.trimBitmap(layoutView.getDrawingCache(), true).bitmap, true, false);
    }

    /**
     * Returns an EncodeResult with bitDepth 32, a new pixel block for bitmap, and the offset where
     * a header of this size appears in imageData. Returns null if anything throws, and in that
     * case the bitmap is not recycled.
     */
    @Override
    public final EncodeResult decode(byte[] imageData, Bitmap bitmap) {

        EncodeResult encodedImage = new EncodeResult();
        // Any other size returns an empty EncodeResult and leaves the bitmap unrecycled.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height)
            return encodedImage;

        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int width = this.width;
            int height = this.height;
            int index;

            // The pattern covers the tag, width, height, 32, 24 and 1, so data holding a block of
            // another size never matches.
            bos.reset();
            bos.write('B');
            bos.write('M');
            bos.write(255);
            bos.write(255);
            bos.write(AppUtils2.toLittleEndian(width));
            bos.write(AppUtils2.toLittleEndian(height));
            bos.write(AppUtils2.toLittleEndian((long) 32));
            bos.write(AppUtils2.toLittleEndian((long) 24));
            bos.write(AppUtils2.toLittleEndian((long) 1));

            byte[] start = bos.toByteArray();

            index = AppUtils2.indexOf(imageData, start, 0, imageData.length);

            // A match at offset 0 leaves encodedImage empty. Otherwise offset is the number of bytes
            // before the header.
            if (index > 0) {
                encodedImage.bitDepth = 32;
                encodedImage.data = createBitmapData(bitmap);
                encodedImage.offset = index;
            }
        } catch (Exception ex) {
            return null;
        }

        // Reached whenever the size matched and nothing threw, whether or not the pattern was
        // found.
        bitmap.recycle();

        return encodedImage;
    }

    // Appends the 8 bits of value to the output, most significant bit first
    public final void writeBits(ByteArrayOutputStream bytes, int value) {

        // When bitCount is 0 the loop runs once: bitsLeft is 8, the mask is 0xFF, and value's low
        // byte fills bitBuffer and is written at once, so value 0x3A emits 0x3A. With bits
        // pending, the value is split between the pending byte and the next one.
        int bitsRemaining = 8;
        while (bitsRemaining > 0) {
            int bitsLeft = Math.min(8 - this.bitCount, bitsRemaining);
            int maskI = this.maskTable[bitsLeft - 1] & 0xFF;
            int shiftLeft = bitsRemaining - 8;
            int shiftRight = 8 - bitsRemaining;
            int data = (bitsRemaining > 8) ? value >> shiftLeft : value << shiftRight;
            this.bitBuffer = (byte) ((data & maskI) >> this.bitCount | this.bitBuffer & 0xFF);

            this.bitCount += bitsLeft;
            bitsRemaining -= bitsLeft;

            if (this.bitCount == 8) {
                bytes.write(this.bitBuffer);
                this.bitCount = 0;
                this.bitBuffer = 0;
            }
        }
    }

    /**
     * Builds the pixel block as 'B', 'M', 8, 0 and a header, followed by four bytes per pixel. A
     * 454 by 454 bitmap therefore adds 206,116 × 4 = 824,464 pixel bytes after the header.
     */
    public final byte[] createBitmapData(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write('B');
        bytes.write('M');
        bytes.write(8);
        bytes.write(0);

        this.width4 = bitmap.getWidth();
        this.height4 = bitmap.getHeight();
        this.bitsPerPixel = 4 * 8;
        double rowLength = (double) (bitsPerPixel * bitmap.getWidth()) / 8;
        int rowSize = (int) Math.ceil(rowLength);

        try {
            // A failure while writing the header is only logged, and the pixels are still
            // appended.
            bytes.write(AppUtils2.toLittleEndian(width4));
            bytes.write(AppUtils2.toLittleEndian(height4));
            bytes.write(AppUtils2.toLittleEndian(bitsPerPixel));
            bytes.write(AppUtils2.toLittleEndian(depth));
            bytes.write(AppUtils2.toLittleEndian(planes));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Rows run top to bottom and pixels left to right, matching getPixels' row-major layout
        // with stride width.
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int pixel = pixels[width * y + x];
                int color4Temp = pixel;
                // Android color ints are 0xAARRGGBB, so pixel 0xFF102030 gives b 0x30, g 0x20, r
                // 0x10 and a 0xFF.
                int b = color4Temp & 0xFF;
                int g = (color4Temp >> 8) & 0xFF;
                int r = (color4Temp >> 16) & 0xFF;
                int a = (color4Temp >> 24) & 0xFF;

                a = 255 - ((byte) (255 - a));

                // Each pixel goes out as blue, green, red, then alpha.
                writeBits(bytes, b);
                writeBits(bytes, g);
                writeBits(bytes, r);
                writeBits(bytes, a);
            }
        }

        return bytes.toByteArray();
    }

}
