/*
 * Turns Android bitmaps into this class's byte format and compresses the result with
 * ResourceUtils.compressData. The format is a fixed leading block, then a block tagged "BM" with
 * the size fields, then four bytes per pixel. encodeUri loads a bitmap and encodeModel draws a
 * notification layout into one; both feed encodeBitmap, which calls toBmpBytes, which sends every
 * byte through writeBits. decode reads no pixels back: it finds where a header for the bitmap's
 * size sits in given raw bytes and returns that offset with freshly encoded pixels. bitBuffer and
 * bitOffset carry state between writeBits calls.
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
import java.util.ArrayList;

public class BitmapRenderer extends BitmapDecoder {
    /**
     * Partly filled output byte for writeBits; bits fill it from the high end down, and bitOffset
     * counts how many are in use, from 0 to 8.
     */
    public byte bitBuffer;
    public int bitOffset = 0;
    public int bitsPerPixel;
    public final int bitDepth;
    public int height7;
    public int width7;
    public View view;
    public final int planeCount;

    /**
     * masks[n - 1] keeps the top n bits of a byte, e.g. masks[2] is 0xE0; writeBits picks the mask
     * by how many bits it copies.
     */
    public final byte[] masks = {-128, -64, -32, -16, -8, -4, -2, -1};

    public BitmapRenderer() {
        this(false);
    }
    /**
     * Fixes the output at 360×360 with cropping on, one plane and a depth value of 24; useAlpha
     * goes to the inherited field.
     */
    public BitmapRenderer(boolean useAlpha) {
        new ArrayList<>();
        planeCount = 1;
        bitDepth = 24;
        this.width = 360;
        this.height = 360;
        this.cropToFit = true;
        this.useAlpha = useAlpha;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean fit, boolean wrap) {
        UserPreferences.getInstance(context);
        try {
            // With fit false the bitmap is first resized by the inherited fitToSize; encodeUri
            // passes true and keeps the loaded size.
            if (!fit) {
                bitmap = fitToSize(bitmap);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] dataByte = null;

            try {
                // This fixed block is written unchanged ahead of every image.
                byte[] header = new byte[]{    72, 77, 68, 73, 65, 76, 0, -1, -1, -1, -1, 6, -1, -1, -1, -1, 52, 0, 30, 28, 0, 0, 73, -50, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 16, 0, 0, 0, 12, 0, 0, 0, 64, 0, 0, 0, 10, 4, 8, 16, 16, 1, 18, 4, 8, 0, 16, 16, 10, 6, 8, 0, 16, 0, 24, 0, 26, 6, 8, 0, 16, 0, 24, 0, 4, 0, 0, 0, -1, -1, -1, -1 };
                byteArrayOutputStream.write(header);
                byteArrayOutputStream.write(toBmpBytes(bitmap));
            } catch (Exception e) {
                return ResourceUtils.compressData(dataByte);
            }
            // The bitmap is recycled once its pixels are in the stream, so callers must not read
            // or draw it after this call.
            bitmap.recycle();
            dataByte = byteArrayOutputStream.toByteArray();

            return ResourceUtils.compressData(dataByte);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeUri(Context context, Uri imageUri) {
        try {
            Bitmap bitmap = loadBitmap(context, imageUri);
            return encodeBitmap(context, bitmap, true, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeModel(Context context, NotificationData data) {
        // The layout is inflated once and reused; each call sets every field again, so no text
        // from an earlier notification is left over.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.gmaps_notif_vergelite, null);
        }
        view.setBackgroundColor(Color.BLACK);
        TextView tv = view.findViewById(R.id.textViewTime);
        tv.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageView = view.findViewById(R.id.imageViewGMapsIcon);
        // The notification's own icon bitmap is used when present, otherwise the drawable for its
        // direction.
        if (data.iconBitmap != null)
            imageView.setImageBitmap(data.iconBitmap);
        else
            imageView.setImageResource(data.direction.getDrawableRes());
        TextView textViewTitle = view.findViewById(R.id.textViewTextTitle);
        textViewTitle.setText(data.title);
        TextView textView1 = view.findViewById(R.id.textViewText1);
        textView1.setText(data.text);
        TextView textView2 = view.findViewById(R.id.textViewText2);
        textView2.setText(data.subText);

        // Laying the view out at width × height, 360 × 360 by default, gives the drawing cache
        // that size.
        view.measure(width, height);
        view.layout(0, 0, width, height);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // The drawing goes through encodeBitmap with fit false, and its already compressed result
        // passes through compressData once more.
        return ResourceUtils.compressData(
                encodeBitmap(context, view.getDrawingCache(), false, false)
        );
    }

    @Override
    public final EncodeResult decode(byte[] raw, Bitmap bitmap) {
        EncodeResult result = new EncodeResult();

        int layer1Width = bitmap.getWidth();
        int layer1Height = bitmap.getHeight();

        // Only a bitmap of the configured size is handled; any other size returns the new
        // EncodeResult without setting its fields.
        if (layer1Width == width && layer1Height == height) {
            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                buffer.reset();

                // The search pattern is 'B', 'M', two 0xFF bytes, then width, height, 32, 24 and 1
                // as AppUtils2.toBytes encodes them.
                buffer.write('B');
                buffer.write('M');

                buffer.write((byte) 0xFF);
                buffer.write((byte) 0xFF);

                buffer.write(AppUtils2.toBytes(layer1Width));
                buffer.write(AppUtils2.toBytes(layer1Height));
                buffer.write(AppUtils2.toBytes(32L));
                buffer.write(AppUtils2.toBytes(24L));
                buffer.write(AppUtils2.toBytes(1L));

                byte[] argbBuffer = buffer.toByteArray();

                int offset = AppUtils2.indexOf(raw, argbBuffer, 0, raw.length);

                // A match at position 0 counts the same as no match; otherwise the pixels are
                // encoded again, uncompressed, and returned with the match position.
                if (offset > 0) {
                    byte[] layer1Data = toBmpBytes(bitmap);

                    result.bitDepth = 32;
                    result.data = layer1Data;
                    result.offset = offset;
                }
                // Recycled after a size match whether or not the pattern was found.
                bitmap.recycle();
            } catch (Exception e) {
                return null;
            }
        }

        return result;
    }

    /**
     * Appends the low 8 bits of value to the bit stream. With bitOffset at 0, its initial value,
     * copied is 8, the mask is 0xFF and the byte is written at once, leaving bitOffset at 0 again;
     * value 0x1234 writes the single byte 0x34.
     */
    public final void writeBits(ByteArrayOutputStream stream, int value) {
        int numBits = 8;

        while (numBits > 0) {
            int copied = Math.min(8 - bitOffset, numBits);
            int filter = copied - 1;
            // Left-aligns the next numBits of value in a byte and keeps only the bits being
            // copied; shifting right by bitOffset then puts them after the bits already in
            // bitBuffer.
            int temporary = (numBits > 8 ? value >> (numBits - 8) : value << (8 - numBits)) & (masks[filter] & 0xff);
            bitBuffer = (byte) ((temporary >> bitOffset) | (bitBuffer & 0xff));
            bitOffset += copied;
            numBits -= copied;
            // A full byte is flushed and the buffer cleared, so the next call starts on a byte
            // boundary.
            if (bitOffset == 8) {
                stream.write(bitBuffer);
                bitOffset = 0;
                bitBuffer = 0;
            }
        }
    }

    /**
     * Writes 'B', 'M', 0x08, 0x00, then width, height, 32, bitDepth and planeCount through
     * AppUtils2.toBytes, then the pixels row by row from the top. A failure while writing the size
     * fields is ignored, and the pixel data still follows.
     */
    public final byte[] toBmpBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();

        stream.write('B');
        stream.write('M');

        stream.write(0x08);
        stream.write(0x00);

        width7 = bitmap.getWidth();
        height7 = bitmap.getHeight();
        bitsPerPixel = 32;
        Math.ceil((bitmap.getWidth() * bitsPerPixel) / 8.0);

        try {
            stream.write(AppUtils2.toBytes(width7));
            stream.write(AppUtils2.toBytes(height7));
            stream.write(AppUtils2.toBytes(bitsPerPixel));
            stream.write(AppUtils2.toBytes(bitDepth));
            stream.write(AppUtils2.toBytes(planeCount));
        } catch (Exception e) {
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // Each ARGB pixel is written as blue, green, red, alpha; 0x80FF0000 becomes 00 00 FF 80,
        // and a 360×360 image gives 518400 pixel bytes.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                int cad = (pixel) & 0xff;
                writeBits(stream, cad);

                int cre = (pixel >> 8) & 0xff;
                writeBits(stream, cre);

                int fad = (pixel >> 16) & 0xff;
                writeBits(stream, fad);

                // Subtracting from 255 twice gives back the original alpha byte.
                byte opa = (byte) (255 - ((pixel >> 24) & 0xff));
                byte alpha = (byte) (255 - opa);
                writeBits(stream, alpha);
            }
        }

        return stream.toByteArray();
    }
}
