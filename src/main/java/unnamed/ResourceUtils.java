/*
 * Chooses a device-specific image encoder or resource identifier from UserPreferences, fetches the
 * per-device resource file when it is missing, and provides a block compressor with its matching
 * decompressor plus two bitmap helpers. compress cuts input into 4096-byte blocks, each stored
 * after a header either as 32-bit control words interleaved with literals and back-references, or
 * raw when compression does not pay; a partial last block is appended unchanged. decompress walks
 * that layout back, expanding header-marked blocks and copying anything else verbatim. The methods
 * share no mutable state.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;

public abstract class ResourceUtils {
    /**
     * compressData compares the first bytes of its input with this array to decide whether a
     * 40-byte leading section stays uncompressed.
     */
    public static final byte[] HEADER = new byte[]{85, 73, 72, 72, 2};

    /**
     * The first predicate that holds picks the encoder, so order decides the result when
     * preferences satisfy several; every encoder is built with false, and null comes back when
     * none matches.
     */
    public static ImageSource createProtocol(UserPreferences pref) {
        String tag = RandomTokens.TOKEN;
        if (pref.isKnownBandSource()) {
            return new WatchImageEncoder(false, pref);
        }
        if (pref.isMiBand5()) {
            return new UihBitmapEncoder(false);
        }
        if (pref.isBandWithExtendedFeatures() || pref.isBandSourceSpecial() || pref.isBipFamilyBand() || pref.isBipFiveVariantBand()) {
            return new BmpEncoder(false);
        }
        if (pref.isBandSourceGtr() || pref.isGtr2eBand() || pref.isSpecialBandSource2()) {
            return new ImageConverter(false);
        }
        if (pref.isBandSource77Or78Or245() || pref.isBandSource207Or210()) {
            return new BandSourceImageEncoder(false);
        }
        if (pref.isBandSupportingFeatureB()) {
            return new WatchImageRenderer(false);
        }
        if (pref.isSupportedBandSourceGroupTwo()) {
            return new BitmapEncoder(false);
        }
        if (pref.isGtr47mm()) {
            return new BmpImageEncoder(false);
        }
        if (pref.isGtsBand()) {
            return new BmpImageEncoder2(false);
        }
        if (pref.isVergeLBand()) {
            return new BitmapNotificationEncoder(false);
        }
        if (pref.isRexSeriesBand()) {
            return new MapsNotifImageEncoder(false);
        }
        if (pref.isRexBand()) {
            return new BitmapRenderer(false);
        }
        if (pref.isBandSourceGroupTwoOrThree()) {
            return new NotifImageEncoder2(false);
        }
        if (pref.isBandSourceGroupFour()) {
            return new NotificationImageEncoder(false);
        }
        if (pref.isLegacyBandSource()) {
            return new GmapsNotificationRenderer(false);
        }
        if (pref.isPopOrBipUBand()) {
            return new PopOrBipImageEncoder(false);
        }
        if (pref.isBandSource53OrCrossFamily()) {
            return new NotificationImageRenderer(false);
        }
        return null;
    }

    /**
     * Only full 4096-byte blocks are compressed, each independently into out, which is sized 4496
     * to allow for growth; a shorter remainder, or all of an input under 4096 bytes, is copied raw
     * after them, and a non-null header is prepended to the whole result.
     */
    public static byte[] compress(byte[] input, byte[] header) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int nBlockSize = 4096;
        int destIndex = 0;
        for (int block = 0; block < input.length / 4096; block++) {
            byte[] in = new byte[4096];
            System.arraycopy(input, block * 4096, in, 0, 4096);
            byte[] out = new byte[4496];
            byte[] count = new byte[4096];
            // 4096 hash buckets of 16 remembered positions; count holds how many positions a
            // bucket received, and that count modulo 16 is the next slot to overwrite.
            int[][] table = (int[][]) Array.newInstance(Integer.TYPE, new int[]{4096, 16});
            ByteUtils2.readLongLE(0, 3, in);
            int cpLen = 0;
            // Bytes 0 to 8 are kept for the block header and 9 to 12 for the first control word,
            // so data starts at 13; cpOff is where the current control word will be written.
            int destIndex3 = 13;
            // Only the sentinel bit 31 is set: each literal or match shifts the word right by one,
            // a match also setting bit 31, so after 31 items the sentinel reaches bit 0 and the
            // word is full.
            long control = 2147483648L;
            int cpOff = 9;
            byte[] buf = null;
            while (cpLen <= 4085) {
                // A full word is written at cpOff with its sentinel restored, and four new bytes
                // are reserved for the next one.
                if ((control & 1) == 1) {
                    // Store the block uncompressed when compression does not pay off
                    if (cpLen > 3072 && destIndex3 > cpLen - (cpLen >> 5)) {
                        // Raw block of 9 header bytes plus 4096 input bytes; at cpLen 3200 this
                        // path is taken once output passes 3200 - 100 = 3100 bytes.
                        buf = new byte[4105];
                        CompressionUtils.writeHeader(nBlockSize, 4105, buf, false);
                        System.arraycopy(in, 0, buf, 9, 4096);
                        break;
                    }
                    CompressionUtils.write((control >>> 1) | 2147483648L, out, cpOff, 4);
                    cpOff = destIndex3;
                    control = 2147483648L;
                    destIndex3 += 4;
                }
                // len is the next three input bytes as a little-endian value, used both as hash
                // key and for the three-byte match test.
                int len = (int) ByteUtils2.readLongLE(cpLen, 3, in);
                // A match may not extend past index 4092 of the block and is capped at 255 bytes.
                int maxLen = 4092 - cpLen;
                if (maxLen > 255) {
                    maxLen = 255;
                }
                // Folds the upper bits onto the lower ones for a 12-bit bucket index; 0x123456
                // gives (0x123 ^ 0x123456) & 0xFFF = 0x575.
                int h = (((len >>> 12) ^ len) & 4095);
                byte bLink = count[h];
                int length = 0;
                int offset = 0;
                // A negative count means the byte counter wrapped past 127, so the bucket is
                // treated as holding all 16 slots.
                for (int lCh = 0; lCh < 16 && (bLink > lCh || bLink < 0); lCh++) {
                    int chain = table[h][lCh];
                    // A candidate must repeat the same three bytes and start at least three bytes
                    // before cpLen.
                    if (((byte) len) == in[chain] && ((byte) (len >>> 8)) == in[chain + 1] && ((byte) (len >>> 16)) == in[chain + 2] && chain < cpLen - 2) {
                        int lenCount;
                        for (lenCount = 3; in[chain + lenCount] == in[cpLen + lenCount] && lenCount < maxLen; lenCount++) {
                        }
                        // The longest match wins; on a tie the later position is kept, giving the
                        // smaller distance.
                        if (lenCount > length || (lenCount == length && chain > offset)) {
                            length = lenCount;
                            offset = chain;
                        }
                    }
                }
                // The current position is recorded whether or not a match was found, replacing the
                // oldest slot once the bucket is full.
                table[h][bLink & 15] = cpLen;
                count[h] = (byte) (bLink + 1);
                int distance;
                // Matches shorter than 3 bytes, or 131071 or more bytes back, are emitted as a
                // literal instead.
                if (length >= 3 && (distance = cpLen - offset) < 131071) {
                    for (int z = 1; z < length; z++) {
                        int p = cpLen + z;
                        int chunk = (int) ByteUtils2.readLongLE(p, 3, in);
                        int k = ((chunk ^ (chunk >>> 12)) & 4095);
                        table[k][count[k] & 15] = p;
                        count[k] = (byte) (count[k] + 1);
                    }
                    cpLen += length;
                    control = 2147483648L | (control >>> 1);
                    // The shortest code that fits is used, its low two bits telling decompress the
                    // form: 00 one byte for length 3 within 63, 01 two bytes for length 3 within
                    // 16383, 10 two bytes for lengths up to 18 within 1023, 11 three or four bytes
                    // otherwise. Length 5 at distance 100 gives ((5-3)<<2)|(100<<6)|2 = 6410.
                    if (length == 3 && distance <= 63) {
                        CompressionUtils.write(distance << 2, out, destIndex3, 1);
                        destIndex3++;
                    } else if (length == 3 && distance <= 16383) {
                        CompressionUtils.write((distance << 2) | 1, out, destIndex3, 2);
                        destIndex3 += 2;
                    } else if (length <= 18 && distance <= 1023) {
                        CompressionUtils.write(((length - 3) << 2) | (distance << 6) | 2, out, destIndex3, 2);
                        destIndex3 += 2;
                    } else if (length <= 33) {
                        CompressionUtils.write(((length - 2) << 2) | (distance << 7) | 3, out, destIndex3, 3);
                        destIndex3 += 3;
                    } else {
                        CompressionUtils.write(((length - 3) << 7) | (distance << 15) | 3, out, destIndex3, 4);
                        destIndex3 += 4;
                    }
                } else {
                    out[destIndex3] = in[cpLen];
                    cpLen++;
                    destIndex3++;
                    control >>>= 1;
                }
            }
            if (buf == null) {
                // Remaining bytes of the block are stored as literals
                while (cpLen <= 4095) {
                    if ((control & 1) == 1) {
                        CompressionUtils.write((control >>> 1) | 2147483648L, out, cpOff, 4);
                        cpOff = destIndex3;
                        control = 2147483648L;
                        destIndex3 += 4;
                    }
                    out[destIndex3] = in[cpLen];
                    cpLen++;
                    destIndex3++;
                    control >>>= 1;
                }
                // Shifting until the sentinel sits in bit 0 aligns a partly filled last word so
                // its first item's flag lands in bit 0, just as in a full word.
                while ((control & 1) != 1) {
                    control >>>= 1;
                }
                CompressionUtils.write((control >>> 1) | 2147483648L, out, cpOff, 4);
                // Unlike the raw path, the header here gets the compressed length destIndex3 and
                // true; the block is then trimmed to that length.
                CompressionUtils.writeHeader(nBlockSize, destIndex3, out, true);
                buf = new byte[destIndex3];
                System.arraycopy(out, 0, buf, 0, destIndex3);
            }
            baos.write(buf, 0, buf.length);
            destIndex += 4096;
        }
        if (destIndex < input.length) {
            baos.write(input, destIndex, input.length - destIndex);
        }
        byte[] compressedBufferData = baos.toByteArray();
        if (header != null) {
            baos.reset();
            int length2 = header.length;
            for (int i3 = 0; i3 < length2; i3++) {
                baos.write(header[i3]);
            }
            try {
                baos.write(compressedBufferData);
            } catch (IOException e) {
                e.printStackTrace();
            }
            compressedBufferData = baos.toByteArray();
        }
        return compressedBufferData;
    }

    /**
     * Input starting with HEADER keeps its first 40 bytes and has the rest compressed by a
     * recursive call, so a HEADER at the start of that rest is handled the same way; any exception
     * there yields null. Other input goes straight to compress with no header.
     */
    public static byte[] compressData(byte[] input) {
        byte[] bArr = input;
        if (ByteMatcher.matchesAt(input, 0, HEADER)) {
            byte[] header = Arrays.copyOfRange(bArr, 0, 40);
            byte[] input2 = Arrays.copyOfRange(bArr, 40, bArr.length);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                baos.write(header);
                baos.write(compressData(input2));
                byte[] ret = baos.toByteArray();
                return ret;
            } catch (Exception e) {
                return null;
            }
        } else {
            return compress(bArr, null);
        }
    }

    /**
     * Reverses compress block by block while at least 9 bytes remain; only levels 1 and 3 are
     * decoded, any other level ends in Preconditions2.throwRuntime and a null return.
     */
    public static byte[] decompress(byte[] input) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int length = input.length;
        int processed = 0;
        int srcIndex = 0;
        while (length > processed && length >= processed + 9) {
            int blockSize = ByteUtils2.readIntLE(srcIndex + 1, 4, input);
            // A block is recognised when the 4-byte value at offset 5 equals 4096; blockSize, from
            // offset 1, is how many input bytes the block occupies, header included. Data without
            // that mark, such as compress's raw tail, is copied through and ends the loop.
            if (ByteUtils2.readIntLE(srcIndex + 5, 4, input) == 4096) {
                byte[] b = new byte[blockSize];
                System.arraycopy(input, srcIndex, b, 0, blockSize);
                // Flag bit 1 selects a 9-byte header with the decoded size at offset 5, otherwise
                // a 3-byte header with the size in byte 2; cpSrcIndex starts just past it.
                int len2 = (int) ((b[0] & 2) == 2 ? ByteUtils2.readLongLE(5, 4, b) : ByteUtils2.readLongLE(2, 1, b));
                byte currentFlags = b[0];
                int cpSrcIndex = (currentFlags & 2) == 2 ? 9 : 3;
                byte[] out = new byte[len2];
                int[] table = new int[4096];
                byte[] count = new byte[4096];
                // For a full block len2 is 4096, so from output position 4086 on every byte is a
                // literal, matching where compress leaves its main loop.
                int lOutput = len2 - 11;
                int level = (currentFlags >>> 2) & 3;
                if (level != 1 && level != 3) {
                    Preconditions2.throwRuntime("Java version only supports level 1 and 3");
                    return null;
                }
                if ((currentFlags & 1) == 1) {
                    int destIndex = 0;
                    int currentTableEntry = -1;
                    int fetch = 0;
                    long control = 1;
                    while (true) {
                        // A value of 1 means the current word's flags are used up: the next four
                        // bytes are the new word, and fetch preloads the following three (level 1)
                        // or four (level 3) bytes.
                        if (control == 1) {
                            control = ByteUtils2.readLongLE(cpSrcIndex, 4, b);
                            cpSrcIndex += 4;
                            if (destIndex <= lOutput) {
                                long nextFlags = level == 1 ? ByteUtils2.readLongLE(cpSrcIndex, 3, b) : ByteUtils2.readLongLE(cpSrcIndex, 4, b);
                                fetch = (int) nextFlags;
                            }
                        }
                        if ((control & 1) == 1) {
                            // Back-reference to already decoded output
                            control >>>= 1;
                            int ref;
                            int len;
                            // Level 1 codes find their source through the hash table: bits 4 to 15
                            // of fetch index it and the low four bits hold length minus 2, with 0
                            // meaning the length sits in the following byte.
                            if (level == 1) {
                                ref = table[(fetch >>> 4) & 4095];
                                len = fetch & 15;
                                if (len != 0) {
                                    len += 2;
                                    cpSrcIndex += 2;
                                } else {
                                    len = b[cpSrcIndex + 2] & 255;
                                    cpSrcIndex += 3;
                                }
                            } else {
                                // Level 3 codes carry the distance itself; 6410 has fetch & 3
                                // equal to 2 and reaches the third form, giving distance 6410 >>>
                                // 6 = 100 and length ((6410 >>> 2) & 15) + 3 = 5.
                                int cpOffset;
                                if ((fetch & 3) == 0) {
                                    cpOffset = (fetch & 255) >>> 2;
                                    cpSrcIndex++;
                                    len = 3;
                                } else if ((fetch & 2) == 0) {
                                    cpOffset = (fetch & 65535) >>> 2;
                                    cpSrcIndex += 2;
                                    len = 3;
                                } else if ((fetch & 1) == 0) {
                                    cpSrcIndex += 2;
                                    cpOffset = (fetch & 65535) >>> 6;
                                    len = ((fetch >>> 2) & 15) + 3;
                                } else if ((fetch & 127) != 3) {
                                    cpOffset = (fetch >>> 7) & 131071;
                                    len = ((fetch >>> 2) & 31) + 2;
                                    cpSrcIndex += 3;
                                } else {
                                    cpOffset = fetch >>> 15;
                                    len = ((fetch >>> 7) & 255) + 3;
                                    cpSrcIndex += 4;
                                }
                                ref = destIndex - cpOffset;
                            }
                            // Copying forward one byte at a time lets a match overlap the bytes it
                            // is producing when the distance is smaller than the length.
                            out[destIndex] = out[ref];
                            out[destIndex + 1] = out[ref + 1];
                            out[destIndex + 2] = out[ref + 2];
                            for (int i = 3; i < len; i++) {
                                out[destIndex + i] = out[ref + i];
                            }
                            destIndex += len;
                            // Level 1 re-enters every output position up to the start of this
                            // match into the table, so later codes index the same positions the
                            // encoder used.
                            if (level == 1) {
                                int hashValue = (int) ByteUtils2.readLongLE(currentTableEntry + 1, 3, out);
                                while (currentTableEntry < destIndex - len) {
                                    currentTableEntry++;
                                    int hash = (((hashValue >>> 12) ^ hashValue) & 4095);
                                    table[hash] = currentTableEntry;
                                    count[hash] = 1;
                                    hashValue = ((hashValue >>> 8) & 65535) | ((out[currentTableEntry + 3] & 255) << 16);
                                }
                                fetch = (int) ByteUtils2.readLongLE(cpSrcIndex, 3, b);
                            } else {
                                fetch = (int) ByteUtils2.readLongLE(cpSrcIndex, 4, b);
                            }
                            currentTableEntry = destIndex - 1;
                        } else {
                            if (destIndex > lOutput) {
                                // Tail of the block is stored as plain literals
                                while (destIndex <= len2 - 1) {
                                    // Control words still sit between tail literals; they are
                                    // stepped over and the sentinel reset rather than read.
                                    if (control == 1) {
                                        cpSrcIndex += 4;
                                        control = 2147483648L;
                                    }
                                    out[destIndex] = b[cpSrcIndex];
                                    destIndex++;
                                    cpSrcIndex++;
                                    control >>>= 1;
                                }
                                break;
                            }
                            out[destIndex] = b[cpSrcIndex];
                            control >>>= 1;
                            // The preloaded code bytes slide by one, dropping the oldest and
                            // taking in the next input byte; level 1 also hashes the positions
                            // that now have three bytes.
                            if (level == 1) {
                                while (currentTableEntry < destIndex - 2) {
                                    currentTableEntry++;
                                    int u2 = (int) ByteUtils2.readLongLE(currentTableEntry, 3, out);
                                    int u3 = ((u2 ^ (u2 >>> 12)) & 4095);
                                    table[u3] = currentTableEntry;
                                    count[u3] = 1;
                                }
                                fetch = ((fetch >> 8) & 65535) | ((b[cpSrcIndex + 3] & 255) << 16);
                            } else {
                                fetch = ((fetch >> 8) & 65535) | ((b[cpSrcIndex + 3] & 255) << 16) | ((b[cpSrcIndex + 4] & 255) << 24);
                            }
                            destIndex++;
                            cpSrcIndex++;
                        }
                    }
                } else {
                    out = new byte[len2];
                    System.arraycopy(b, cpSrcIndex, out, 0, len2);
                }
                try {
                    baos.write(out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                srcIndex += blockSize;
                processed += blockSize;
            } else {
                baos.write(input, srcIndex, length - processed);
                processed = length;
            }
        }
        byte[] decompressedData = baos.toByteArray();
        return decompressedData;
    }

    /**
     * Returns a fixed identifier for the first matching device group, in this order, or null when
     * none matches; prepareResources uses it as a file name in the app's files directory.
     */
    public static String getDeviceUuid(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isBandSourceGroupTwoOrThree()) {
            return "4627a8f4-21be-4f2b-ad35-3db5b97684b3";
        }
        if (userPreferences.isBandSourceGroupFour()) {
            return "59123205-e593-4b9c-a0e1-b212863c9301";
        }
        if (userPreferences.isLegacyBandSource()) {
            return "66fefa95-1408-4d2b-97a2-1f8a4a84a4c2";
        }
        if (userPreferences.isBandSourceGtr() || userPreferences.isGtr2eBand() || userPreferences.isSpecialBandSource2()) {
            return "543c2333-77ae-44bb-9726-bca35dc8af5c";
        }
        if (userPreferences.isBandSource77Or78Or245() || userPreferences.isBandSource207Or210()) {
            return "530fb91f-6b1d-4725-9198-77e438258eb8";
        }
        if (userPreferences.isBandSupportingFeatureB()) {
            return "c8695dd6-6380-4dda-bc49-9a98c427a172";
        }
        if (userPreferences.isPopOrBipUBand()) {
            return "a7b1f11f-cfe6-4a6a-8e5c-793c89736805";
        }
        if (userPreferences.isBandSource53OrCrossFamily()) {
            return "3bb31a2d-6e9b-4932-9018-ef931e83a1a0";
        }
        if (userPreferences.isRexSeriesBand()) {
            return "04f8fa70-0f51-443c-96e6-2d034d5fccde";
        }
        return null;
    }

    /**
     * Runs doneRunnable at once when there is no identifier or its file exists with at least 2
     * bytes; otherwise it shows a non-cancellable progress dialog and starts a FileDownloadTask on
     * a new thread, handing it the dialog, a main-looper handler and doneRunnable. A null context
     * returns without running doneRunnable.
     */
    public static void prepareResources(Context context, Runnable doneRunnable) {
        if (context == null) {
            return;
        }
        ProgressDialog dialog = null;
        FileDownloadTask job = null;
        String uuid = getDeviceUuid(context);
        if (uuid != null) {
            File path = new File(context.getFilesDir(), uuid);
            if (!(!path.exists() || path.length() < 2)) {
                doneRunnable.run();
                return;
            }
            dialog = new ProgressDialog(context);
            dialog.setTitle(context.getString(R.string.loading));
            dialog.setMessage(context.getString(R.string.main_deleting_wait));
            dialog.setProgressStyle(0);
            dialog.setCancelable(false);
            dialog.show();
            job = new FileDownloadTask(context, new Handler(context.getMainLooper()), dialog, doneRunnable);
        }
        if (job != null) {
            new Thread(job).start();
        } else if (dialog == null) {
            doneRunnable.run();
        }
    }

    public static boolean hasAnyDevice(UserPreferences userPreferences) {
        String tag = RandomTokens.TOKEN;
        return userPreferences.isMiBand5() || userPreferences.isKnownBandSource() || userPreferences.isBandSource77Or78Or245() || userPreferences.isBandSource207Or210() || userPreferences.isBandSupportingFeatureB() || userPreferences.isBandSourceGtr() || userPreferences.isGtr2eBand() || userPreferences.isSpecialBandSource2() || userPreferences.isBandSourceGroupTwoOrThree() || userPreferences.isBandSourceGroupFour() || userPreferences.isLegacyBandSource() || userPreferences.isBandWithExtendedFeatures() || userPreferences.isBipFiveVariantBand() || userPreferences.isBipFamilyBand() || userPreferences.isBandSourceSpecial() || userPreferences.isGtsBand() || userPreferences.isSupportedBandSourceGroupTwo() || userPreferences.isGtr47mm() || userPreferences.isRexBand() || userPreferences.isBandSource53OrCrossFamily() || userPreferences.isRexSeriesBand() || userPreferences.isPopOrBipUBand();
    }

    /**
     * Scales bitmap uniformly to the target width and centres it vertically on a canvas filled
     * with color; the source is recycled, so callers must not use it afterwards. 200x100 into
     * 100x100 scales by 0.5 to 100x50, drawn 25 pixels down; a scaled height above height gives a
     * negative offset that crops top and bottom.
     */
    public static Bitmap scaleBitmapWithBackground(Bitmap bitmap, int color, int width, int height) {
        Bitmap background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        background.eraseColor(color);
        float orig_width = (float) bitmap.getWidth();
        float scale_xy = ((float) width) / orig_width;
        float orig_height = (float) bitmap.getHeight();
        float scaledHeight = scale_xy * orig_height;
        Canvas canvas = new Canvas(background);
        Matrix transformationMatrix = new Matrix();
        // preScale after postTranslate applies the scale first, so the offset is in target pixels.
        transformationMatrix.postTranslate(0.0f, (((float) height) - scaledHeight) / 2.0f);
        transformationMatrix.preScale(scale_xy, scale_xy);
        Paint paint = new Paint();
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, transformationMatrix, paint);
        bitmap.recycle();
        return background;
    }

    /**
     * Crops to the area whose pixels differ from -16777216, scanning columns from the left and
     * right and rows from the top and bottom, each scan stopping at the first line holding such a
     * pixel. With multiplier true the left and top scans are skipped and those edges stay 0.
     */
    public static CropResult trimBitmap(Bitmap bmp, boolean multiplier) {
        Bitmap bitmap = bmp;
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();
        int smallX = 0;
        int smallY = 0;
        int largeX = 0;
        int largeX2 = 0;
        if (!multiplier) {
            int j = 0;
            while (true) {
                if (j >= imgWidth) {
                    break;
                } else if (largeX2 != 0) {
                    break;
                } else {
                    int i = 0;
                    while (true) {
                        if (i >= imgHeight) {
                            break;
                        } else if (bitmap.getPixel(j, i) != -16777216) {
                            largeX2 = j;
                            break;
                        } else {
                            i++;
                        }
                    }
                    j++;
                }
            }
        }
        int j2 = imgWidth - 1;
        while (true) {
            int j3 = j2;
            if (j3 < 0) {
                break;
            } else if (largeX != 0) {
                break;
            } else {
                int i2 = 0;
                while (true) {
                    if (i2 >= imgHeight) {
                        break;
                    } else if (bitmap.getPixel(j3, i2) != -16777216) {
                        largeX = j3;
                        break;
                    } else {
                        i2++;
                    }
                }
                j2 = j3 - 1;
            }
        }
        if (!multiplier) {
            int i3 = 0;
            while (true) {
                if (i3 >= imgHeight) {
                    break;
                } else if (smallY != 0) {
                    break;
                } else {
                    int j4 = 0;
                    while (true) {
                        if (j4 >= imgWidth) {
                            break;
                        } else if (bitmap.getPixel(j4, i3) != -16777216) {
                            smallY = i3;
                            break;
                        } else {
                            j4++;
                        }
                    }
                    i3++;
                }
            }
        }
        int i4 = imgHeight - 1;
        while (true) {
            int i5 = i4;
            if (i5 < 0) {
                break;
            } else if (smallX != 0) {
                break;
            } else {
                int j5 = 0;
                while (true) {
                    if (j5 >= imgWidth) {
                        break;
                    } else if (bitmap.getPixel(j5, i5) != -16777216) {
                        smallX = i5;
                        break;
                    } else {
                        j5++;
                    }
                }
                i4 = i5 - 1;
            }
        }
        CropResult result = new CropResult();
        // Sizes are the differences of the found edges: content in columns 2 to 7 gives left 2 and
        // width 7 - 2 = 5.
        result.bitmap = Bitmap.createBitmap(bitmap, largeX2, smallY, largeX - largeX2, smallX - smallY);
        result.left = largeX2;
        result.top = smallY;
        return result;
    }

    /**
     * The cropped bitmap plus the left and top offset of the crop within the source.
     */
    public static class CropResult {
        public Bitmap bitmap;
        public int top;
        public int left;
    }
}
