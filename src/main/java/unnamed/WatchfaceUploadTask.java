/*
 * Mode 0 builds a customised watch face from the activity's chosen face file and the image at uri,
 * then hands the result, or null on any failure, to a TaskRunnable5. Known band sources go through
 * WatchImageEncoder. Other sources go through the file's bytes: they are decompressed, a decoded
 * image block is patched in, and the bytes may be recompressed and are written to a cache file.
 * Any other mode imports the file at uri.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;

public final class WatchfaceUploadTask implements Runnable {
    public final int mode;
    public final Uri uri;
    public final AmazfitWatchfaceUploadActivity activity;

    public WatchfaceUploadTask(AmazfitWatchfaceUploadActivity activity2, Uri uri2, int mode) {
        this.mode = mode;
        this.uri = uri2;
        this.activity = activity2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Context appContext = this.activity.getApplicationContext();
                Uri selectedUri = this.activity.watchfaceUri;
                UserPreferences up = UserPreferences.getInstance(appContext);
                EncodeResult encodedImage = null;
                // Known band sources use WatchImageEncoder; an exception is printed and leaves the
                // result null.
                if (up.isKnownBandSource()) {
                    UserPreferences up2 = UserPreferences.getInstance(appContext);
                    EncodeResult customFacesImage = null;
                    try {
                        customFacesImage = new WatchImageEncoder(false, up2).buildCustomizedFaces(appContext, selectedUri, this.uri);
                    } catch (Exception e) {
                        Exception e2 = e;
                        e2.printStackTrace();
                    }
                    if (customFacesImage != null) {
                        encodedImage = customFacesImage;
                    }
                } else {
                    UserPreferences up3 = UserPreferences.getInstance(appContext);
                    try {
                        // Reads at most 12582912 bytes, which is 12 MiB.
                        byte[] inputData = FileUtils2.readStreamBytes(appContext.getContentResolver().openInputStream(selectedUri), 12582912L);
                        byte[] bArr = null;
                        // With the known header, the first 40 bytes are kept as they are and only
                        // the rest is decompressed; if that fails, bArr stays null and no image is
                        // patched in.
                        if (ByteMatcher.matchesAt(inputData, 0, ResourceUtils.HEADER)) {
                            byte[] newHeader = Arrays.copyOfRange(inputData, 0, 40);
                            byte[] dataBlock = Arrays.copyOfRange(inputData, 40, inputData.length);
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            try {
                                output.write(newHeader);
                                output.write(ResourceUtils.decompress(dataBlock));
                                bArr = output.toByteArray();
                            } catch (Exception e3) {
                            }
                        } else {
                            bArr = ResourceUtils.decompress(inputData);
                        }
                        ImageSource protocol = ResourceUtils.createProtocol(up3);
                        // Only protocols that are BitmapDecoder instances can decode; otherwise
                        // the result stays null.
                        if (!(protocol == null || !(protocol instanceof BitmapDecoder))) {
                            BitmapDecoder imageProtocol = (BitmapDecoder) protocol;
                            Bitmap tmpImg = imageProtocol.loadBitmap(appContext, this.uri);
                            EncodeResult decoded = imageProtocol.decode(bArr, tmpImg);
                            // The temporary bitmap is recycled as soon as decoding is done,
                            // freeing its pixel memory.
                            tmpImg.recycle();
                            if (!(decoded == null || bArr == null || decoded.data == null)) {
                                // Example: offset 100 and 50 data bytes give end 150, the first
                                // byte after the block.
                                int end = decoded.offset + decoded.data.length;
                                // The image block is not patched in when it doesn't fit the file as expected
                                boolean skip = (bArr.length < end || bArr.length != end && bArr[end] != 66)
                                        && (decoded.bitDepth == 16 || decoded.bitDepth == 8 && AppUtils2.indexOf(bArr, new byte[]{66, 77, 100, 0}, decoded.offset + 4, end - 1) > -1);
                                // skip is true only when the block overruns the file or is not
                                // followed by byte 66. It also needs a depth of 16, or a depth of
                                // 8 with the four-byte pattern found between offset+4 and end-1,
                                // so any other depth is never skipped.
                                if (!skip) {
                                    // The decoded pixels overwrite the file bytes in place, so the
                                    // file length is unchanged.
                                    System.arraycopy(decoded.data, 0, bArr, decoded.offset, decoded.data.length);
                                    byte[] fileData = bArr;
                                    // Only these band families get the patched file compressed
                                    // again; the rest is written as is.
                                    if (up3.isBandSourceGtr() || up3.isGtr2eBand() || up3.isSpecialBandSource2() || up3.isBandSource77Or78Or245() || up3.isBandSource207Or210() || up3.isBandSourceA() || up3.isBandSourceB() || up3.isLegacyBandSource() || up3.isGtsBand() || up3.isBandSource53OrCrossFamily() || up3.isRexSeriesBand()) {
                                        fileData = ResourceUtils.compressData(bArr);
                                    }
                                    // The same cache file name is reused, so each run overwrites
                                    // the previous result.
                                    File file = new File(appContext.getCacheDir(), "wfCustom.bin");
                                    FileUtils2.writeBytes(file, fileData);
                                    // The cache file is exposed through a content URI so other
                                    // components can read it.
                                    decoded.uri = GenericFileProvider.getUriForFile(appContext, file);
                                    encodedImage = decoded;
                                }
                            }
                        }
                    } catch (Exception e4) {
                        Exception e5 = e4;
                        e5.printStackTrace();
                    }
                }
                // Hands the result, possibly null, and the image uri to a TaskRunnable5 with mode
                // 3 through runOnActivityUiIfAlive.
                UiFormatter.runOnActivityUiIfAlive(this.activity, new TaskRunnable5(3, this, encodedImage, this.uri));
                return;
            }
            default: {
                this.activity.importWatchfaceFile(this.uri);
                return;
            }
        }
    }
}
