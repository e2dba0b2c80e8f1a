/*
 * Turns Android bitmaps into a byte layout: the bytes 0x42 0x4D, two 0xFF bytes, five header
 * values, then four bytes per pixel, optionally compressed with ResourceUtils.compressData.
 * encodeUri loads an image and encodes it. encodeModel draws a layout with the time, an icon and
 * three text lines on black, trims it, encodes it uncompressed, writes the trim offsets into two
 * bytes and then compresses. decode looks for the header that a bitmap of the configured size
 * would produce inside a given byte array. Bit packing keeps its state in bitOffset and
 * pendingByte between calls, so an instance should encode one bitmap at a time.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class BmpImageEncoder2 extends BitmapDecoder {
    /**
     * Number of bits already filled in pendingByte. It returns to 0 each time a full byte is
     * flushed.
     */
    public int bitOffset = 0;
    public int bitsPerPixel;
    public int height6;
    public int width6;
    /**
     * Byte being assembled, filled from its most significant bit.
     */
    public byte pendingByte;
    public final byte[] bitMasks = {};
    public final int planeCount = 1;
    /**
     * Written as the fourth header value after bitsPerPixel, with planeCount as the fifth. decode
     * searches for the same 0x20, 0x18, 0x1 sequence.
     */
    public final int bitDepth = 24;
    public View layoutView;

    public BmpImageEncoder2() {
        this(false);
    }

    /**
     * Sets the 348x442 target size that fitToSize and decode's size check use.
     */
    public BmpImageEncoder2(boolean hasAlpha) {
        new ArrayList<>();
        this.width = 348;
        this.height = 442;
        this.useAlpha = hasAlpha;
    }

    /**
     * When rotate90 is false the bitmap is first passed through fitToSize. The bitmap is recycled
     * once it has been serialised, so callers must not use it afterwards. skipLZ4 returns the
     * bytes uncompressed. Any exception gives null.
     */
    @Override
    public final byte[] encodeBitmap(Context context, Bitmap b, boolean rotate90, boolean skipLZ4) {

        try {
            if (!rotate90) {
                b = fitToSize(b);
            }

            ByteArrayOutputStream os = new ByteArrayOutputStream();

            byte data[] = null;
            try {
                // The empty arrays add nothing, so the data equals the output of toBmpBytes(b).
                byte[] width = new byte[]{};
                os.write(width);

                byte[] height = toBmpBytes(b);
                os.write(height);

                byte[] unk_bytes = new byte[]{};
                os.write(unk_bytes);

                // Must follow toBmpBytes, which has already copied the pixels out.
                b.recycle();
                data = os.toByteArray();

            } catch (IOException e) {
                e.printStackTrace();
            }
            if (skipLZ4) {
                return data;
            }
            byte[] out = ResourceUtils.compressData(data);
            byte[] encoded = out;

            return encoded;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData actionInfo) {

        // The view is inflated once and reused, so each call overwrites every text and the icon.
        if (layoutView == null) {
            layoutView = ((LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gmaps_notif_gts, null);
        }
        layoutView.setBackgroundColor(Color.BLACK);

        TextView textViewTime = layoutView.findViewById(R.id.textViewTime);
        textViewTime.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));

        ImageView imageViewGMapsIcon = layoutView.findViewById(R.id.imageViewGMapsIcon);
        if (actionInfo.iconBitmap != null) {
            imageViewGMapsIcon.setImageBitmap(actionInfo.iconBitmap);
        } else { // fallback
            imageViewGMapsIcon.setImageResource(actionInfo.direction.getDrawableRes());
        }

        TextView textViewTextTitle = layoutView.findViewById(R.id.textViewTextTitle);
        textViewTextTitle.setText(actionInfo.title);
        TextView textViewText1 = layoutView.findViewById(R.id.textViewText1);
        textViewText1.setText(actionInfo.text);
        TextView textViewText2 = layoutView.findViewById(R.id.textViewText2);
        textViewText2.setText(actionInfo.subText);

        layoutView.measure(width, height);
        layoutView.layout(0, 0, width, height);

        layoutView.setDrawingCacheEnabled(true);
        layoutView.buildDrawingCache();
        ResourceUtils.CropResult cr = ResourceUtils.trimBitmap(layoutView.getDrawingCache(), false);
        // rotate90 true keeps the trimmed size, and skipLZ4 true keeps the bytes unpacked so they
        // can be changed before compression.
        byte[] data = encodeBitmap(context, cr.bitmap, true, true);

        // The (byte) cast keeps only the low 8 bits. An offset of 300 is stored as 44.
        data[85] = (byte) cr.left;
        data[87] = (byte) cr.top;

        byte[] out = ResourceUtils.compressData(data);

        return out;
    }

    @Override
    public final byte[] encodeUri(Context context, Uri imageUri) {
        try {

            Bitmap b = loadBitmap(context, imageUri);

            // Compressed output without fitToSize. The result is null on failure.
            return encodeBitmap(context, b, true, false);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    @Override
    public final EncodeResult decode(byte[] compressedIcon, Bitmap bitmap) {
        EncodeResult encodeResult = new EncodeResult();

        // A bitmap of any other size gives an empty EncodeResult and is not recycled.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            return encodeResult;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            int minLength = width;
            int maxLength = height;

            bos.reset();
            bos.write(0x42);
            bos.write(0x4D);
            // write(int) keeps only the low 8 bits, so each call writes 0xFF, the same as
            // toBmpBytes.
            bos.write(0xFFFFFFFF);
            bos.write(0xFFFFFFFF);
            bos.write(AppUtils2.toBytes(minLength));
            bos.write(AppUtils2.toBytes(maxLength));
            bos.write(AppUtils2.toBytes(0x20L));
            bos.write(AppUtils2.toBytes(0x18L));
            bos.write(AppUtils2.toBytes(0x1L));

            int n = AppUtils2.indexOf(compressedIcon, bos.toByteArray(), 0, compressedIcon.length);

            // Only a match after index 0 fills the result. A match at 0, or none, leaves the
            // result empty.
            if (n > 0) {
                encodeResult.bitDepth = 0x20;
                encodeResult.data = toBmpBytes(bitmap);
                encodeResult.offset = n;
            }

            bitmap.recycle();

            return encodeResult;
        } catch (Exception ex) {
            return null;
        }
    }

    // Packs the 8 bits of val into the stream, starting at the current bit offset
    public final void writeBits(ByteArrayOutputStream stream, int val) {
        // bitsLeft starts at 8, so the > 8 branch is never taken. Example: with bitOffset 3, 5
        // bits fill pendingByte, which is flushed, and the other 3 bits start a new byte. Starting
        // at offset 0, every call emits exactly one byte.
        for (int bitsLeft = 8; bitsLeft > 0; ) {
            int bitsToWrite = Math.min(8 - bitOffset, bitsLeft);
            int src;
            if (bitsLeft > 8) {
                src = val >> bitsLeft - 8;
            } else {
                src = val << 8 - bitsLeft;
            }
            src &= bitMasks[bitsToWrite - 1] & 0xff;
            pendingByte |= src >> bitOffset & 0xff;
            bitsLeft -= bitsToWrite;
            bitOffset += bitsToWrite;
            if (bitOffset == 8) {
                stream.write(pendingByte);
                bitOffset = 0;
                pendingByte = 0;
            }
        }
    }

    /**
     * Also sets width6, height6 and bitsPerPixel. Pixels are written row by row from the top, each
     * as blue, green, red, alpha. Example: 0x80FF0000 gives 00 00 FF 80.
     */
    public final byte[] toBmpBytes(Bitmap b) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        byte[] header = new byte[]{(byte) 0x42, (byte) 0x4D};
        stream.write(header[0]);
        stream.write(header[1]);

        stream.write(0xFFFFFFFF);
        stream.write(0xFFFFFFFF);

        width6 = b.getWidth();
        height6 = b.getHeight();
        bitsPerPixel = 32;

        Math.ceil(b.getWidth() * bitsPerPixel / 8.0);

        try {

            stream.write(AppUtils2.toBytes(width6));
            stream.write(AppUtils2.toBytes(height6));
            stream.write(AppUtils2.toBytes(bitsPerPixel));
            stream.write(AppUtils2.toBytes(bitDepth));
            stream.write(AppUtils2.toBytes(planeCount));

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Copy pixels to array
        int width = b.getWidth();
        int height = b.getHeight();
        int[] pixels = new int[width * height];
        b.getPixels(pixels, 0, width, 0, 0, width, height);

        for (int k = 0; k < width * height; k++) {
            int val = pixels[k];
            writeBits(stream, (val) & 0xFF);
            writeBits(stream, (val >> 8) & 0xFF);
            writeBits(stream, (val >> 16) & 0xFF);

            int alpha = (val >> 24) & 0xFF;
            alpha = 0xFF - alpha;
            alpha = 0xFF - alpha;
            alpha = (byte) alpha;
            writeBits(stream, alpha);
        }

        return stream.toByteArray();
    }
}
