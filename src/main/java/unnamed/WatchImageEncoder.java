/*
 * Turns a notification, an image URI or a bitmap into the indexed-color image format a band
 * expects, and wraps that image into a zip or patches it into a watch face package. The
 * constructor fixes the screen size from the band model in the preferences. encodeModel renders a
 * layout to a bitmap, and encodeUri loads one; both pass it to encodeBitmap. That method resizes
 * the bitmap, quantizes it through encodeImageBytes and packs the result with wrapInZip.
 * buildCustomizedFaces reuses encodeImageBytes to overwrite chosen images inside an unzipped watch
 * face and rezips it; the palette, padding and pixel-index fields are overwritten on each
 * encodeImageBytes call, so calls must not overlap on one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Notification image encoder for Zepp/Huami wearables.
 * <p>
 * Renders or loads a bitmap, sizes it to the band's screen, quantizes it to an indexed
 * palette of at most 256 colors and packs the result together with fixed entries into a zip.
 */
public class WatchImageEncoder extends ImageSource {

    /**
     * Resolved band dimensions + layout for the image. Built in the constructor;
     * read at encode time to size the canvas and decide the inflated root layout.
     */
    public static class Dimensions {
        /**
         * Band source id copied from the preferences in the encoder constructor; wrapInZip writes
         * it into the variant-dependent zip entry.
         */
        public int variant;
        /**
         * Unpadded screen width in pixels; 0 when no band model matched.
         */
        public final int width;
        public final int height;
        /**
         * Layout resource that encodeModel inflates; the two-argument constructor picks the shared
         * default layout.
         */
        public final int layoutId;
        /**
         * Only the mb7 branch in the encoder constructor passes a layout explicitly.
         */
        public Dimensions(int width, int height, int layoutId) { this.width = width; this.height = height; this.layoutId = layoutId; }

        public Dimensions(int width, int height) {
            this(width, height, R.layout.gmaps_notif_zeppos);
        }
    }

    /**
     * Fallback width and height used when no band test in the constructor matches.
     */
    public static final int ZERO = 0;
    /**
     * Screen size chosen once in the constructor and never replaced.
     */
    public final Dimensions size;
    /**
     * Set to 8 by encodeImageBytes before the color count check, and written as the last-but-one
     * header byte.
     */
    public int bitDepth;
    /**
     * Number of palette entries, equal to palette length divided by 3; stored in the header's
     * color count field.
     */
    public int colorCount;
    /**
     * The band screen width before padding to a multiple of 16.
     */
    public final int frameWidth;
    /**
     * Inflated notification layout, created on the first encodeModel call and reused, refilled and
     * re-rendered on later calls.
     */
    public View rootView;
    /**
     * Cleared at the start of each encodeImageBytes call.
     */
    public final ArrayList entries = new ArrayList();
    /**
     * Quantized colors as consecutive 3-byte entries, in the B, G, R order used to build the
     * quantizer input.
     */
    public byte[] palette;
    /**
     * Bitmap height as it was before width padding, written into the header height field.
     */
    public int height10;
    /**
     * Bitmap width rounded up to a multiple of 16, except for the two band models exempted in
     * encodeImageBytes.
     */
    public int paddedWidth;

    /** Palette index of each pixel, in row order. */
    public byte[] pixelIndices;

    /**
     * Picks the screen size and notification layout from the band model in the preferences.
     */
    public WatchImageEncoder(boolean isUncompressed, UserPreferences userPreferences) {
        Dimensions size1;
        // Throws a NullPointerException at once when no preferences are given.
        userPreferences.getClass();
        String token = RandomTokens.TOKEN;
        // The first matching test wins, so for a model that passes more than one test, moving a
        // branch changes the size it gets. A model that matches none falls through to 0 by 0.
        if (userPreferences.isAmazfitBand7()) size1 = new Dimensions(194, 368, R.layout.gmaps_notif_mb7);
        else if (userPreferences.isActiveEdgeBand()) size1 = new Dimensions(360, 360);
        else if (userPreferences.isBandSourceActiveMax() || userPreferences.isRexUltra()) size1 = new Dimensions(480, 480);
        else if (userPreferences.isGtr4() || userPreferences.isXiaomiBandSource() || userPreferences.isActive3PremiumBand()) size1 = new Dimensions(466, 466);
        else if (userPreferences.isGts4Band() || userPreferences.isActiveNotEdgeBand() || userPreferences.isBip6()) size1 = new Dimensions(390, 450);
        else if (userPreferences.isGtsBand()) size1 = new Dimensions(336, 384);
        else if (userPreferences.isBipMaxBand()) size1 = new Dimensions(432, 514);
        else if (userPreferences.isFalconBand()) size1 = new Dimensions(416, 416);
        else if (userPreferences.isSupportedBandSourceGroupOne()) size1 = new Dimensions(480, 480);
        else if (userPreferences.isBandSourceSupported()) size1 = new Dimensions(454, 454);
        else if (userPreferences.isBandSupportingFeatureD() || userPreferences.isBandSupportingFeatureC() || userPreferences.isSpecialBandSource()) size1 = new Dimensions(390, 450);
        else if (userPreferences.isRex2() || userPreferences.isBandTypeRexUltra() || userPreferences.isRoundBand454()) size1 = new Dimensions(454, 454);
        else if (userPreferences.isBip5() || userPreferences.isBip5Unity()) size1 = new Dimensions(320, 380);
        else if (userPreferences.isRex3() || userPreferences.isRoundBand480() || userPreferences.isOtherRoundBand480() || userPreferences.isBalanceBand() || userPreferences.isBandSourceBalance2() || userPreferences.isRexPro48Band()) size1 = new Dimensions(480, 480);
        else if (userPreferences.isRexPro44Band() || userPreferences.isBandSourceMinus98OrCheetahPro()) size1 = new Dimensions(466, 466);
        else size1 = new Dimensions(ZERO, ZERO);
        // Stored after the size is chosen, so every branch, including the 0 by 0 fallback, carries
        // the band source.
        size1.variant = userPreferences.getBandSource();
        this.size = size1;
        // Kept apart from width so wrapInZip can write the unpadded screen width even after
        // encodeImageBytes pads the bitmap.
        this.frameWidth = size1.width;
        // The inherited width and height drive layout sizing in encodeModel and the candidate area
        // test in buildCustomizedFaces.
        this.width = this.size.width;
        this.height = this.size.height;
        // The constructor flag goes straight into the inherited alpha setting.
        this.useAlpha = isUncompressed;
    }

    /**
     * When cropToFit is true the bitmap is used as given; otherwise fitToSize resizes it first.
     * The bitmap that was encoded is recycled afterwards, so with cropToFit true the caller's own
     * bitmap can no longer be used. Any exception yields null.
     */
    @Override
    public final byte[] encodeBitmap(Context context, Bitmap sourceBitmap, boolean cropToFit, boolean isUncompressed) {
        UserPreferences p = UserPreferences.getInstance(context);
        try {
            // cropToFit true skips resizing; encodeModel passes false so its rendered layout goes
            // through fitToSize.
            Bitmap sized = cropToFit ? sourceBitmap : fitToSize(sourceBitmap);
            byte[] encoded = encodeImageBytes(context, sized);
            // Recycling happens only after encodeImageBytes has copied the pixels into its own
            // arrays.
            sized.recycle();
            return wrapInZip(context, encoded);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Loads the bitmap and encodes it without resizing; a load or encode failure returns null.
     */
    @Override
    public final byte[] encodeUri(Context context, Uri bmp) {
        try {
            Bitmap bitmap = loadBitmap(context, bmp);
            // Passes cropToFit true, so the loaded bitmap is encoded at its own size and then
            // recycled inside encodeBitmap.
            return encodeBitmap(context, bitmap, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Inflate the per-band GMaps notif template, fill in the clock/icon/title/text fields, and
     * render to a Bitmap that {@link #encodeBitmap} can quantize + pack. The view is cached in
     * {@link #rootView} and reused across calls.
     */
    @Override
    public final byte[] encodeModel(Context context, NotificationData bitmap) {
        // Inflation happens once per encoder; later calls only overwrite the text and icon and
        // re-render the same view.
        if (this.rootView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            this.rootView = inflater.inflate(this.size.layoutId, null);
        }

        // Opaque black as an ARGB int (0xFF000000), matching the black padding added in
        // encodeImageBytes.
        this.rootView.setBackgroundColor(-16777216);
        LinearLayout linearLayout = (LinearLayout) this.rootView.findViewById(R.id.rootView);
        // Forces the root linear layout to the exact screen size of the chosen band.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(this.width, this.height)));


        // Every view tagged "matchParent" is stretched to the screen width; an existing height
        // setting is kept.
        for (View view :
                (ArrayList<View>) AppUtils2.findViewsByTag(linearLayout, "matchParent")) {
            if (view.getLayoutParams() != null) {
                view.getLayoutParams().width = this.width;
                view.requestLayout();
            } else {
                // A tagged view without layout params gets screen width and wrap-content height
                // (-2).
                view.setLayoutParams(new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(this.width, -2)));
            }

        }

        TextView textViewTime = (TextView) this.rootView.findViewById(R.id.textViewTime);
        textViewTime.setText(UiFormatter.formatTimeOnly(System.currentTimeMillis()));
        ImageView imageViewGMapsIcon = (ImageView) this.rootView.findViewById(R.id.imageViewGMapsIcon);
        Bitmap appIcon = bitmap.iconBitmap;
        // A supplied icon bitmap takes priority; otherwise the drawable tied to the notification's
        // direction is shown.
        if (appIcon != null) imageViewGMapsIcon.setImageBitmap(appIcon);
        else imageViewGMapsIcon.setImageResource(bitmap.direction.getDrawableRes());

        ((TextView) this.rootView.findViewById(R.id.textViewTextTitle)).setText(bitmap.title);
        ((TextView) this.rootView.findViewById(R.id.textViewText1)).setText(bitmap.text);
        ((TextView) this.rootView.findViewById(R.id.textViewText2)).setText(bitmap.subText);
        // Measure, layout and the drawing cache must run in this order, since the cache is drawn
        // from the bounds that layout sets.
        this.rootView.measure(this.width, this.height);
        this.rootView.layout(0, 0, this.width, this.height);
        this.rootView.requestLayout();
        // getDrawingCache returns null unless the cache is enabled and built first.
        this.rootView.setDrawingCacheEnabled(true);
        this.rootView.buildDrawingCache();
        Bitmap bmp = this.rootView.getDrawingCache();
        // cropToFit false sends the rendered bitmap through fitToSize before quantizing.
        return encodeBitmap(context, bmp, false, false);
    }

    /**
     * Final pack step: writes the fixed entries, the size-dependent entries and the image
     * bytes from {@link #encodeImageBytes} into a zip in the cache directory and returns its bytes.
     */
    public final byte[] wrapInZip(Context context, byte[] data) {
        // Uses the unpadded screen width, not paddedWidth, so the zip entries describe the real
        // screen.
        int wid = this.frameWidth;
        // The zip is written to a file in the app cache directory, and any earlier copy is deleted
        // first.
        File file = new File(context.getCacheDir(), "");
        if (file.exists()) {
            file.delete();
        }

        String firstFixedEntryName = new String(new byte[]{});
        String variantEntryName = new String(new byte[]{});
        String secondFixedEntryName = new String(new byte[]{});
        String imageEntryName = new String(new byte[]{});
        String sizeEntryName = new String(new byte[]{});

        try {
            // Entries are written in a fixed order: a fixed entry, a variant-dependent entry, a
            // second fixed entry, the image bytes, then a size-dependent entry.
            FileOutputStream fos = new FileOutputStream(file);
            ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(fos));
            zos.putNextEntry(new ZipEntry(firstFixedEntryName));
            zos.write(new byte[]{}, 0, 177);
            zos.putNextEntry(new ZipEntry(variantEntryName));
            String inStr = new String(new byte[]{});
            // The variant entry text gets the band source id and the frame width substituted
            // before it is written.
            inStr = inStr.replace("", ":" + this.size.variant + "}");
            // Replaces the ":999," placeholder with the frame width; for a 390-wide screen it
            // becomes ":390,".
            inStr = inStr.replace(":999,", ":" + wid + ",");
            byte[] inBuff = inStr.getBytes();
            zos.write(inBuff, 0, inBuff.length);
            zos.putNextEntry(new ZipEntry(secondFixedEntryName));
            zos.write(new byte[]{}, 0, 82);
            zos.putNextEntry(new ZipEntry(imageEntryName));
            zos.write(data, 0, data.length);
            // Last entry carries the screen width and height as decimal text.
            zos.putNextEntry(new ZipEntry(sizeEntryName));
            String headerStr = new String(new byte[]{});
            headerStr = headerStr.replace("", wid + "");
            headerStr = headerStr.replace("", this.height + "");
            byte[] headerBuff = headerStr.getBytes();
            zos.write(headerBuff, 0, headerBuff.length);
            zos.close();
            // Closing the stream finishes the zip before the file is read back, with a read cap of
            // 12582912 bytes (12 × 1024 × 1024).
            return FileUtils2.readFileBytes(file, 12582912L);
        } catch (Exception ignored) {
        }

        // Any failure while writing leaves this null result.
        return null;
    }

    /**
     * Watch face customize path: load the source bitmap, unzip the watch face into
     * {@code wfCustomize}, replace the chosen indexed images in its {@code assets/} directory with
     * the bitmap scaled to each image's size, zip the directory into {@code wfCustom.bin} and
     * return an EncodeResult pointing to it.
     * <p>
     * Candidates are the largest images plus those at least as large as the screen; when there is
     * more than one, those whose names contain none of the keywords and are not numeric are
     * dropped. The largest images and those at least twice the screen area are then added back.
     */
    public final EncodeResult buildCustomizedFaces(Context context, Uri sourceUri, Uri uri) {
        Bitmap bitmap;
        try {
            bitmap = loadBitmap(context, uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Unzip the watch face into a fresh cache directory.
        File cacheDir = context.getCacheDir();
        File unzipDir = new File(cacheDir, "wfCustomize");
        // Clears what an earlier run left, so only the newly unzipped watch face is in the
        // directory.
        FileUtils2.deleteRecursively(unzipDir);
        unzipDir.mkdirs();
        EncodeResult encodeResult;
        // When the source cannot be unzipped, no result is built.
        boolean headOk = AppUtils2.unzipUri(context, sourceUri, unzipDir);
        if (!headOk) {
            return null;
        }

        encodeResult = new EncodeResult();
        // Matches the 8-bit indices encodeImageBytes writes.
        encodeResult.bitDepth = 8;
        // Walk all asset files, keeping track of dimension-shaped candidates.
        File assetsDir = new File(unzipDir, "assets");
        File[] fileList = assetsDir.listFiles();
        if (fileList != null) {
            int bestArea;
            // For a 390×450 screen this is 175500; images of at least that area become candidates,
            // and of at least 351000 they are always replaced.
            int screenArea = this.width * this.height;
            ArrayList<AssetImage> bestFiles = new ArrayList<>();
            ArrayList<AssetImage> lowerFiles = new ArrayList<>();
            ArrayList<AssetImage> higherFiles = new ArrayList<>();
            bestArea = 0;
            for (File dFile : fileList) {
                byte[] fileBytes = null;

                try {
                    InputStream inputStream = new FileInputStream(dFile);
                    try {
                        int availableBytes = inputStream.available();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, availableBytes));
                        byte[] sizeCheckBytes = new byte[8192];
                        // Reading stops once at least 32 bytes are collected, but a single read
                        // can take up to 8192, so the buffer may hold more.
                        long readLength = 0L;

                        int readLen;
                        // Only the start of the file is needed to read the image header.
                        while ((readLen = inputStream.read(sizeCheckBytes)) > 0 && readLength < 32L) {
                            byteArrayOutputStream.write(sizeCheckBytes, 0, readLen);
                            readLength += (long) readLen;
                        }

                        fileBytes = byteArrayOutputStream.toByteArray();
                    } catch (Error error) {
                        error.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                byte[] buf = fileBytes;
                // Only files whose first three bytes match the header encodeImageBytes writes (46,
                // 1, 1) are treated as images; others are left untouched.
                if (fileBytes != null && fileBytes.length > 2 && fileBytes[0] == 46 && buf[1] == 1 && buf[2] == 1) {
                    // Width and height are read from bytes 12-15.
                    int imgWidth = AppUtils2.readInt(12, 2, buf);
                    int imgHeight = AppUtils2.readInt(14, 2, buf);
                    int area = imgWidth * imgHeight;
                    // At least the screen area.
                    if (area >= screenArea) lowerFiles.add(new AssetImage(dFile, imgWidth, imgHeight));
                    // At least twice the screen area.
                    if (area >= screenArea * 2) higherFiles.add(new AssetImage(dFile, imgWidth, imgHeight));

                    // Track the largest area seen so far, resetting the best list when a bigger
                    // image appears.
                    if (area > bestArea) {
                        // New best — discard runners-up.
                        bestFiles.clear();
                        bestArea = area;
                    }

                    if (area >= bestArea) {
                        // Either tied with best or new best — add this file as a candidate.
                        AssetImage meta = new AssetImage(dFile, imgWidth, imgHeight);
                        // An image already counted as at least screen-sized is not added to the
                        // best list here.
                        if (!lowerFiles.contains(meta)) {
                            bestFiles.add(meta);
                        }
                    }
                }
            }

            // Saves the best list before the name filter so its entries can be added back later.
            ArrayList<AssetImage> bestCopy = new ArrayList<>(bestFiles);
            ArrayList<AssetImage> filtered = new ArrayList<>(bestFiles);

            // Merges the screen-sized images into the candidates, skipping any already present.
            for (AssetImage item : lowerFiles) {
                if (!filtered.contains(item)) {
                    filtered.add(item);
                }
            }

            // With a single candidate no name filtering happens, so that image is always replaced.
            if (filtered.size() > 1) {
                ArrayList<AssetImage> eliminate = new ArrayList<>();
                String[] keywords = {"", "background"};
                nextCandidate:
                for (AssetImage item2 : filtered) {
                    // A name containing any keyword keeps the image and skips the numeric test.
                    String name = item2.file.getName().toLowerCase();

                    for (int i2 = 0; i2 < 2; ++i2) {
                        if (name.contains(keywords[i2])) {
                            continue nextCandidate;
                        }
                    }

                    name = item2.file.getName();
                    // Strips the extension at the last dot (46), so "12.png" is tested as "12".
                    int dotIndex1 = name.lastIndexOf(46);
                    if (dotIndex1 != -1) {
                        name = name.substring(0, dotIndex1);
                    }

                    // A base name that is not all digits drops the image; for example "logo" is
                    // removed and "7" is kept.
                    if (!name.matches("[0-9]+")) eliminate.add(item2);
                }

                filtered.removeAll(eliminate);
            }

            // Largest images come back even if the name filter removed them.
            for (AssetImage item1 : bestCopy) {
                if (!filtered.contains(item1)) {
                    filtered.add(item1);
                }
            }

            // Images of at least twice the screen area are always replaced, whatever their names.
            for (AssetImage item1 : higherFiles) {
                if (!filtered.contains(item1)) {
                    filtered.add(item1);
                }
            }

            for (AssetImage f0 : filtered) {
                // Each target gets a fresh mutable copy, because the scaled bitmap is recycled
                // after encoding and the source must stay intact for the next target.
                Bitmap fileBitmap = bitmap.copy(bitmap.getConfig(), true);
                Bitmap fitBmp = BitmapCompare.scaleBitmap(fileBitmap, f0.width, f0.height);
                byte[] fixedBytes = encodeImageBytes(context, fitBmp);
                fitBmp.recycle();
                // Overwrites the asset in place, so the directory zipped next holds the
                // replacement images.
                FileUtils2.writeBytes(f0.file, fixedBytes);
            }

            File outputDir = context.getCacheDir();
            File outputFile = new File(outputDir, "wfCustom.bin");
            // Removes the previous output so the new zip starts from an empty file.
            outputFile.delete();
            FileOutputStream fileOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            ZipOutputStream zipOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(outputFile);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                zipOutputStream = new ZipOutputStream(bufferedOutputStream);
                if (!unzipDir.isDirectory()) {
                    byte[] data = new byte[2048];
                    FileInputStream fi = new FileInputStream(unzipDir);
                    BufferedInputStream origin = new BufferedInputStream(fi, 2048);
                    String[] unzipDirParts = unzipDir.getAbsolutePath().split("/");
                    String tempZipString = "";
                    if (unzipDirParts.length != 0) {
                        tempZipString = unzipDirParts[unzipDirParts.length - 1];
                    }

                    ZipEntry entry = new ZipEntry(tempZipString);
                    long lastModified = unzipDir.lastModified();
                    entry.setTime(lastModified);
                    zipOutputStream.putNextEntry(entry);

                    int count;
                    while ((count = origin.read(data, 0, 2048)) != -1) {
                        zipOutputStream.write(data, 0, count);
                    }
                } else {
                    // The offset is the directory path length plus one for the separator, so entry
                    // names are taken relative to the unzipped root.
                    ForEachOp2.zipDirectory(zipOutputStream, unzipDir, unzipDir.getAbsolutePath().length() + 1);
                }

                zipOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The source bitmap is recycled only after every target has been scaled from it.
            bitmap.recycle();
            encodeResult.uri = GenericFileProvider.getUriForFile(context, outputFile);
            return encodeResult;
        }
        return null;
    }

    /**
     * Quantize a Bitmap to an indexed palette of at most 256 colors and emit an indexed image:
     * header + 768-byte palette (256 × 3 bytes) + one palette index byte per pixel, then
     * rebuild it with a 46-byte info block.
     * <p>
     * Returns null if the palette exceeds 256 colors or encoding fails.
     */
    public final byte[] encodeImageBytes(Context context, Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Width and height are captured before padding; height10 keeps the original height for the
        // header.
        this.paddedWidth = bitmap.getWidth();
        this.height10 = bitmap.getHeight();
        UserPreferences pref = UserPreferences.getInstance(context);
        pref.getClass();
        String token = RandomTokens.TOKEN;
        // Two band models skip padding; all others round the width up to a multiple of 16, for
        // example 390 to 400 or 454 to 464.
        if (!pref.isAmazfitBand7() && !pref.isGtsBand()) {
            while (this.paddedWidth % 16 != 0) {
                ++this.paddedWidth;
            }
        }

        if (bitmap.getWidth() != this.paddedWidth) {
            // Pad to the 16-px-aligned width on a black background.
            Bitmap bmp = Bitmap.createBitmap(this.paddedWidth, this.height, bitmap.getConfig());
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(-16777216);
            canvas.drawRect(0.0F, 0.0F, (float) bmp.getWidth(), (float) bmp.getHeight(), paint);
            Canvas canvas2 = new Canvas(bmp);
            // Drawn at the origin, so the extra columns stay black on the right side.
            canvas2.drawBitmap(bitmap, 0.0F, 0.0F, null);
            // The unpadded bitmap is recycled here, and the padded one is used from then on.
            bitmap.recycle();
            bitmap = bmp;
        }

        // Clears this list on each call.
        this.entries.clear();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Pack the pixels as B, G, R bytes and quantize them.
        byte[] imageData = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            imageData[i * 3]       = (byte) (pixels[i] & 0xFF);
            imageData[i * 3 + 1]   = (byte) ((pixels[i] >> 8) & 0xFF);
            imageData[i * 3 + 2] = (byte) ((pixels[i] >> 16) & 0xFF);
        }
        // One index byte per pixel; 3 bytes per pixel in imageData gives pixels.length entries.
        this.pixelIndices = new byte[imageData.length / 3];
        PaletteQuantizer util = new PaletteQuantizer(imageData, imageData.length, 10);
        this.palette = util.getPalette();
        boolean[] indexedColors = new boolean[256];
        for (int i = 0; i < this.palette.length; i += 3) {
            indexedColors[i / 3] = false;
        }

        for (int i = 0, i2 = 0; i < this.pixelIndices.length; i++, i2 += 3) {
            // Each pixel's B, G, R triple is mapped to a palette slot, and the slot number is
            // stored as its index byte.
            int idx = util.indexOf(imageData[i2] & 0xFF, imageData[i2 + 1] & 0xFF, imageData[i2 + 2] & 0xFF);
            indexedColors[idx] = true;
            this.pixelIndices[i] = (byte) idx;
        }

        int colorCount = this.palette.length / 3;
        this.colorCount = colorCount;
        this.bitDepth = 8;
        // Gives up when the quantizer produced more than 256 colors, since an index must fit in
        // one byte.
        if (colorCount > 256) return null;
        this.bitDepth = 8;
        int bpp = bitDepth;
        Math.ceil((double) bpp * (double) bitmap.getWidth() / 8.0D);
        try {
            Charset charset = AppUtils2.CHARSET;
            // 18-byte header: three type bytes, then 2-byte fields for origin and color count, a
            // depth byte (24), 2-byte x and y origins, width, height, then bit depth and a
            // descriptor byte (32).
            outputStream.write(0);
            outputStream.write(1);
            outputStream.write(1);
            outputStream.write(AppUtils2.int16ToBytes(0));
            // The color count written here is the real number of palette entries; the rebuilt
            // header later sets 256.
            outputStream.write(AppUtils2.int16ToBytes(this.colorCount));
            outputStream.write(24);
            outputStream.write(AppUtils2.int16ToBytes(0));
            outputStream.write(AppUtils2.int16ToBytes(0));
            int imgWidth = this.paddedWidth;
            // The padded width goes in the header, matching the number of index bytes per row
            // written below.
            outputStream.write(AppUtils2.int16ToBytes(imgWidth));
            outputStream.write(AppUtils2.int16ToBytes(this.height10));
            int curBitDepth = this.bitDepth;
            outputStream.write((byte) (curBitDepth & 0xFF));
            outputStream.write(32);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Palette entries are 3 bytes each; the loop below pads them to 256 × 3 = 768 bytes.
        outputStream.write(this.palette, 0, this.palette.length);
        int z = 0;
        // For example, 200 colors give 600 palette bytes and 168 zero bytes of padding.
        int n = 768 - this.palette.length;

        while (z < n) {
            outputStream.write(0);
            ++z;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] rgbInt2 = new int[width * height];
        bitmap.getPixels(rgbInt2, 0, width, 0, 0, width, height);

        // Writes the low 8 bits of each index, row by row, so slots above 127 still come out as
        // unsigned bytes.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                outputStream.write(this.pixelIndices[(y * width) + x]);
            }
        }

        byte[] imageBytes = outputStream.toByteArray();
        UserPreferences preferences = UserPreferences.getInstance(context);

        try {
            // Reparses the image just built, treating version as the info block length that
            // follows the 18-byte header, and then reassembles it.
            HeaderParser tgaHeader = new HeaderParser(imageBytes);
            byte[] header = tgaHeader.header;
            InfoBlock infoHeader = new InfoBlock(imageBytes, tgaHeader.version);
            ColorPalette2 colorPalette = new ColorPalette2(
                    imageBytes,
                    tgaHeader.length,
                    tgaHeader.flags,
                    tgaHeader.version + 18
            );
            ArrayList colors = new ArrayList<>(colorPalette.colors);
            PixelBlock imageData1 = new PixelBlock(imageBytes, tgaHeader.version + 18 + colorPalette.data.length);
            byte[] pixelIndices = imageData1.data;
            ImageMetadata metadata = new ImageMetadata();
            // Byte 0 becomes 46, the length of the info block inserted after the header.
            tgaHeader.version = 46;
            header[0] = 46;
            int width1 = this.paddedWidth;

            byte[] newInfo = new byte[46];
            byte[] oldInfo = infoHeader.data;
            System.arraycopy(oldInfo, 0,
                    oldInfo, 0, Math.min(oldInfo.length, 46));
            infoHeader.data = newInfo;
            // Four fixed marker bytes start the info block, and the padded width follows at
            // offsets 4–5.
            infoHeader.data[0] = 83;
            infoHeader.data[1] = 79;
            infoHeader.data[2] = 77;
            infoHeader.data[3] = 72;
            System.arraycopy(AppUtils2.intToBytes(4, width1), 0, infoHeader.data, 4, 2);
            tgaHeader.length = 256;
            // Header bytes 5–6 become 256, the full palette slot count, whatever the real color
            // count is.
            System.arraycopy(AppUtils2.longToBytes(256L), 0, header, 5, 2);
            colorPalette.setColors(colors);
            colorPalette.applyColorPreferences(preferences);
            tgaHeader.flags = 32;
            // Header byte 7 becomes 32, and the palette data is rebuilt from the stored color list
            // with the user's color preferences applied.
            header[7] = 32;

            // Total size is 18 header bytes + 46 info bytes + palette data + one byte per pixel; a
            // 400×450 image adds 180000 index bytes.
            byte[] out = new byte[tgaHeader.version + 18 + colorPalette.data.length + pixelIndices.length];
            System.arraycopy(header, 0, out, 0, header.length);
            System.arraycopy(infoHeader.data, 0,
                    out, header.length, infoHeader.data.length);
            System.arraycopy(colorPalette.data, 0,
                    out, header.length + infoHeader.data.length, colorPalette.data.length);
            System.arraycopy(pixelIndices, 0, out,
                    header.length + infoHeader.data.length + colorPalette.data.length,
                    pixelIndices.length);
            if (out.length > 0) {
                return out;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
