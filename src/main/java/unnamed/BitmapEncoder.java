/*
 * Turns Android bitmaps into compressed byte blobs. encodeBitmap(Bitmap) writes a 'BM' header with
 * the width, the height, 32 bits per pixel, depth 24 and one plane, then every pixel as four bytes
 * in B, G, R, A order. encodeBitmap(Context, …) puts a fixed byte block in front of that output
 * and passes the whole through ResourceUtils.compressData. encodeUri and encodeModel feed it,
 * encodeModel by first rendering a notification layout into a bitmap. decode searches existing
 * data for the header encodeBitmap would write and, on a match, re-encodes a same-size bitmap for
 * that offset.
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

public class BitmapEncoder extends BitmapDecoder {
    /**
     * Inflated on the first encodeModel call and reused afterwards, so later calls only rewrite
     * its texts and icon.
     */
    public View overlayView;

    public int width3;
    public int height3;

    /**
     * Bits already filled in bitBuffer, 0 to 7 between writeBits calls; when it reaches 8 the byte
     * is flushed and both are reset to 0.
     */
    public int bitCount = 0;
    public byte bitBuffer;
    /**
     * bitMasks[k - 1] keeps the top k bits of a byte, e.g. index 2 is 0xe0 for 3 bits; writeBits
     * uses it to take the high part of the input.
     */
    public final byte[] bitMasks = {(byte)0x80, (byte)0xc0, (byte)0xe0, (byte)0xf0, (byte)0xf8, (byte)0xfc, (byte)0xfe, (byte)0xff};
    public final int planes = 1;
    public final int depth = 24;
    public int bitsPerPixel;

    public BitmapEncoder()
    {
        this(false);
    }

    /**
     * Targets a 390 by 390 output with cropToFit on, the size that decode compares against; the
     * flag is stored as useAlpha.
     */
    public BitmapEncoder(boolean alphaPremultiply)
    {
        new ArrayList<>();
        width = 390;
        height = 390;
        cropToFit = true;
        this.useAlpha = alphaPremultiply;
    }

    @Override
    public final byte[] encodeBitmap(Context context, Bitmap bitmap, boolean force, boolean addHeader)
    {
        try {
            // force skips fitToSize, so the bitmap is encoded at whatever size it already has.
            if (!force)
                bitmap = fitToSize(bitmap);


        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        try {
            // Header
            byteStream.write(new byte[]{72, 77, 68, 73, 65, 76, 0, -1, -1, -1, -1, 6, -1, -1, -1, -1, 42, 0, 114, -21,
                    0, 0, 92, -45, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                    -1, -1, -1, -1, -1, -1, -1, -1, 81, 0, 0, 0, 12, 0, 0, 0, 64, 0, 0, 0, 10, 4, 8, 8, 16, 1, 18,
                    4, 8, 0, 16, 8, 10, 6, 8, 0, 16, 0, 24, 0, 0, 0, 0, 0});

            // Image data
            byteStream.write(encodeBitmap(bitmap));
        } catch (IOException e) {
        // A write failure still returns whatever compressData gives for null, and the bitmap is
        // not recycled on this path.
        e.printStackTrace();
        return ResourceUtils.compressData(null);
    }

        // Recycled only after its pixels have been copied into the stream, so callers must not use
        // the passed bitmap after a successful call.
        bitmap.recycle();
            byte[] cdata = byteStream.toByteArray();

            return ResourceUtils.compressData(cdata);
        }catch (Exception ex){
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeUri(Context context, Uri uri)
    {
        try {
            Bitmap bitmap = loadBitmap(context, uri);
            return encodeBitmap(context, bitmap, true, false);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final byte[] encodeModel(Context ctx, NotificationData mw)
    {

        if (overlayView == null) {
            LayoutInflater inflate = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            overlayView = inflate.inflate(R.layout.gmaps_notif_gtr42, null);
        }
        // The reused view is reset on every call to a black background and the current time, so
        // repeated encodes don't keep stale content.
        overlayView.setBackgroundColor(Color.BLACK);
        ((TextView)overlayView.findViewById(R.id.textViewTime)).setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView icon = overlayView.findViewById(R.id.imageViewGMapsIcon);
        Bitmap sticker = mw.iconBitmap;
        // A bitmap icon supplied in the data wins; otherwise the drawable resource of its
        // direction value is shown.
        if (sticker != null)
            icon.setImageBitmap(sticker);
        else
            icon.setImageResource(mw.direction.getDrawableRes());
        ((TextView)overlayView.findViewById(R.id.textViewTextTitle)).setText(mw.title);
        ((TextView)overlayView.findViewById(R.id.textViewText1)).setText(mw.text);
        ((TextView)overlayView.findViewById(R.id.textViewText2)).setText(mw.subText);

        overlayView.measure(width, height);
        overlayView.layout(0, 0, width, height);
        overlayView.setDrawingCacheEnabled(true);
        overlayView.buildDrawingCache();

        Bitmap overlayViewCache = overlayView.getDrawingCache();

        // The cached drawing is trimmed and then encoded with force true, so fitToSize doesn't
        // resize it again.
        Bitmap trimmed = ResourceUtils.trimBitmap(overlayViewCache, true).bitmap;

        byte[] encoded = encodeBitmap(ctx, trimmed, true, false);
        return encoded;
    }

    @Override
    public final EncodeResult decode(byte[] data, Bitmap originalBitmap) {
        EncodeResult result = new EncodeResult();
        // Only a bitmap of exactly width by height is handled; any other size returns an empty
        // result and leaves the bitmap unrecycled.
        if(originalBitmap.getWidth()==width&&originalBitmap.getHeight()== height) {
            try{

                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                int w = width;
                int h = height;

                buffer.reset();

                buffer.write(0x42); //'B'
                buffer.write(0x4D); //'M'

                // This key differs from what encodeBitmap(Bitmap) writes only in these two bytes
                // (0xFF 0xFF here, 0x08 0x00 there); the size, 32, 24 and 1 fields follow in the
                // same order.
                buffer.write((byte)0xFF);
                buffer.write((byte)0xFF);

                buffer.write(AppUtils2.longToBytes(w));
                buffer.write(AppUtils2.longToBytes(h));
                buffer.write(AppUtils2.longToBytes(32L));
                buffer.write(AppUtils2.longToBytes(24L));
                buffer.write(AppUtils2.longToBytes(1L));


                byte[] header = buffer.toByteArray();


                int pos = AppUtils2.indexOf(data, header, 0,data.length);


                // Only a match after offset 0 fills the result; otherwise bitDepth, data and
                // offset keep their defaults.
                if(pos>0) {
                    result.bitDepth = 32;
                    result.data= encodeBitmap(originalBitmap);
                    result.offset = pos;
                }
                originalBitmap.recycle();

            }catch (Exception ignored){
                return null;
            }
        } else {
            return result;
        }
        return result;

    }




    /**
     * Appends the low 8 bits of inputByte, most significant first, to bitBuffer and writes each
     * completed byte to the stream. Example with bitCount 3: the top 5 input bits are masked by
     * 0xf8 and shifted right 3 into the free low bits, the byte is flushed, then the remaining 3
     * bits are moved to the top (mask 0xe0), leaving bitCount at 3. From bitCount 0, a call
     * inserts all 8 bits at once and writes exactly one byte.
     */
    public final void writeBits(ByteArrayOutputStream streamWriter, int inputByte){

        int bitsAvailable = 8;
        while(bitsAvailable > 0) {

            int bitsToInsert = Math.min(8 - bitCount, bitsAvailable);

            int bitMask = 0xff & bitMasks[bitsToInsert - 1];

            // bitsAvailable never exceeds 8 here, so the left-shift branch always runs, lifting
            // the low bits not yet written to the top of the byte.
            int value = bitsAvailable <= 8 ? inputByte << (8 - bitsAvailable) : inputByte >> (bitsAvailable - 8);
            value &= bitMask;
            value >>= bitCount;

            // value & 0xff drops bits shifted above bit 7, including the sign bits of a negative
            // input such as the alpha byte.
            bitBuffer |= value & 0xff;

            bitCount += bitsToInsert;
            bitsAvailable -= bitsToInsert;

            if(bitCount == 8) {
                byte index = (byte)bitBuffer;
                streamWriter.write(index);
                bitCount = 0;
                bitBuffer = 0;
            }

        }
    }


    /**
     * While bitCount is 0 on entry, every writeBits call emits one whole byte, so each pixel
     * becomes exactly four output bytes with no row padding: a 2 by 1 bitmap yields the header
     * plus 8 bytes.
     */
    public final byte[] encodeBitmap(Bitmap bitmap){
        ByteArrayOutputStream imgOutput = new ByteArrayOutputStream();
        imgOutput.write(0x42); //'B'
        imgOutput.write(0x4D); //'M'

        imgOutput.write(0x08);
        imgOutput.write(0x00);

        width3 = bitmap.getWidth();
        height3 = bitmap.getHeight();

        bitsPerPixel = 4*8;
        int rowSize = (int) Math.ceil((bitsPerPixel * bitmap.getWidth()) / (double) 8);

        try {
            imgOutput.write(AppUtils2.longToBytes(width3));
            imgOutput.write(AppUtils2.longToBytes(height3));
            imgOutput.write(AppUtils2.longToBytes(bitsPerPixel));
            imgOutput.write(AppUtils2.longToBytes(depth));
            imgOutput.write(AppUtils2.longToBytes(planes));
        } catch (Exception e) {
            e.printStackTrace();
        }


        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // getPixels fills the array row by row with a stride equal to the width, so index j *
        // width + i is pixel (i, j).
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int j = 0; j < bitmap.getHeight(); j++) {
            for (int i = 0; i < bitmap.getWidth(); i++) {
                int pixel = pixels[j * bitmap.getWidth() + i];

                // ARGB -> B, G, R, A
                writeBits(imgOutput, pixel & 0xFF);
                writeBits(imgOutput, (pixel >> 8) & 0xFF);
                writeBits(imgOutput, (pixel >> 16) & 0xFF);
                // The cast keeps the alpha byte's sign, e.g. opaque 0xff becomes -1, which
                // writeBits masks back to 0xff.
                writeBits(imgOutput, (byte) (pixel >> 24));
            }
        }

        byte[] colourData = imgOutput.toByteArray();

        return colourData;
    }

}
