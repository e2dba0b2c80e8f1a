/*
 * Encodes a bitmap as an indexed image of at most 256 colours. The bitmap is first brought to an
 * ARGB_8888 band of the requested size, and its colours are summed into Lab-space buckets. When
 * more than 256 distinct colours exist, the buckets are merged greedily by lowest merge error down
 * to 256. PaletteDitherer then maps each pixel onto the palette. The output is a little-endian
 * header, a 1024-byte RGBA palette and one index byte per pixel. PixelAnalysis holds the state
 * every stage reads and updates: pixels, channel weights, caches and ratios.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Pair;

import androidx.core.graphics.ColorUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Set;

public class PaletteImageEncoder extends IndexedImageEncoder {
    public PaletteImageEncoder() {
        // Passes a type id, a name and a fixed five-byte signature to the base encoder.
        super((byte) 5, new ObfuscatedString(23).toString(), new byte[]{0x53, 0x4f, 0x4d, 0x48, (byte) 0x80});
    }

    @Override
    public final byte[] encode(Bitmap bitmap, int bandWidth, int bandHeight) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmapConverted;
        // The input is reused only when it is already ARGB_8888 at exactly the band size;
        // otherwise it is drawn scaled into a new band-sized bitmap, so the pixel array always
        // covers bandWidth by bandHeight.
        if (bitmap.getConfig() != null && bitmap.getConfig().equals(config) && bitmap.getWidth() == bandWidth
                && bitmap.getHeight() == bandHeight) {
            bitmapConverted = bitmap;
        } else {
            bitmapConverted = Bitmap.createBitmap(bandWidth, bandHeight, config);

            Canvas c = new Canvas(bitmapConverted);
            c.drawBitmap(bitmap,
                    null,
                    new Rect(0, 0, bandWidth, bandHeight),
                    null);
        }

        PixelAnalysis pa = new PixelAnalysis(bitmapConverted);
        int index = 0;
        int translucentCount = 0;
        int[] colors;
        // Each pixel is rewritten through Color.argb and its alpha is classified: 0 records it as
        // the last fully transparent pixel, 16 to 223 counts as translucent, and 1 to 15 or 224
        // and above count as neither.
        while (true) {
            colors = pa.pixels;
            if (index >= colors.length) {
                break;
            }
            int pixel = colors[index];
            int a = (pixel >> 24) & 0xff;
            int color = colors[index] = Color.argb(a, (pixel >> 16) & 0xff, (pixel >> 8) & 0xff, pixel & 0xff);
            if (a < 224) {
                if (a == 0) {
                    pa.transparentIndex = index;
                    pa.transparentColor = color;
                } else if (a > 15) {
                    translucentCount++;
                }
            }
            index++;
        }
        pa.hasTranslucency = translucentCount > 0;

        // The first row of the YIQ matrix seeds the three channel weights; weightY may be adjusted
        // further below.
        float[][] weights = YiqBitmapAnalyzer.rgbToYiqMatrix;
        float[] f = weights[0];
        pa.weightX = f[0];
        pa.weightY = f[1];
        pa.weightZ = f[2];

        // One slot per packed colour key from ColorPacker, so keys must stay below 65536; a bucket
        // is created the first time its key appears.
        ColorBucket[] buff = new ColorBucket[65536];

        pa.luminanceWeights = null;
        for (int i = 0; i < colors.length; i++) {
            int c = colors[i];
            // Near-transparent pixels (alpha 15 or less) take the recorded transparent colour, so
            // they all land in one bucket.
            if (Color.alpha(c) <= 15) {
                c = pa.transparentColor;
            }

            int p = ColorPacker.packColor(c, pa.hasTranslucency, pa.transparentIndex >= 0);
            ColorSample cs = pa.sampleFor(c);
            if (buff[p] == null) {
                ColorBucket bucket = new ColorBucket();
                bucket.alpha = 0.0f;
                bucket.lightness = 0.0f;
                bucket.labA = 0.0f;
                bucket.labB = 0.0f;
                bucket.error = 0.0f;
                bucket.weight = 0.0f;
                buff[p] = bucket;
            }
            ColorBucket bucket = buff[p];
            // Sums alpha and the Lab channels per bucket and counts pixels in weight; the averages
            // are taken in the next pass.
            bucket.alpha += cs.alpha;
            bucket.lightness += cs.lightness;
            bucket.labA += cs.labA;
            bucket.labB += cs.labB;
            bucket.weight += 1.0f;

            float[] luminance = pa.luminanceWeights;
            if (luminance != null && cs.alpha > 15.0f) {
                luminance[i] = ((cs.lightness * 0.9f) / 100.0f) + 0.1f;
            }
        }

        // Average every used bucket and pack them to the front of the array
        int count = 0;
        for (int p = 0; p < 65536; p++) {
            ColorBucket bucket = buff[p];
            if (bucket != null) {
                float f2 = 1.0f / bucket.weight;
                bucket.alpha *= f2;
                bucket.lightness *= f2;
                bucket.labA *= f2;
                bucket.labB *= f2;
                // Writing in place works because count never exceeds p, so each write lands on a
                // slot that has already been read.
                buff[count] = bucket;
                count++;
            }
        }

        double bucketCount = count;
        // Both values shrink as distinct buckets grow: with 1024 buckets k is 64 and t is 0.25,
        // and t is capped at 0.9.
        double k = 65536d / bucketCount;
        if (pa.transparentIndex < 0) {
            boolean hasAlpha = pa.hasTranslucency;
        }
        double t = Math.min(0.9d, 256.0d / bucketCount);
        pa.paletteRatio = t;
        // Mode is 2 when t is below 0.001 or lies strictly between 0.0015 and 0.0022, and 1
        // otherwise; t 0.25 gives 1 and t 0.0018 gives 2.
        int mode = !(t < 0.001d) && (!(t > 0.0015d) || !(t < 0.0022d)) ? 1 : 2;

        // With many buckets (t under 0.04), weight moves from Y to Z by e^1.75 times the ratio,
        // about 0.0575 at t 0.01, and mode becomes 0. This happens only while weightY is below 1
        // and not below its seed value.
        if (t < 0.04d) {
            double weightY = pa.weightY;
            if (weightY < 1.0d && weightY >= weights[0][1]) {
                double shift = Math.exp(1.75d) * pa.paletteRatio;
                pa.weightY -= shift;
                pa.weightZ += shift;
                mode = 0;
            }
        }

        HashMap colorCounts = pa.colorCounts;
        int[] q4Palette;
        // Merging runs only when colorCounts holds more than 256 colours; otherwise those colours
        // become the palette as they are.
        if (colorCounts.size() > 256) {
            ModeRemapper modeRemapper;
            // Mode picks the remapper: 2 uses 21, 1 uses 22 and 0 uses 23. Each bucket's pixel
            // count is passed through it before merging.
            if (mode > 0) {
                if (mode > 1) {
                    modeRemapper = new ModeRemapper(21);
                } else {
                    modeRemapper = new ModeRemapper(22);
                }
            } else {
                modeRemapper = new ModeRemapper(23);
            }

            // Link the buckets into a list
            int i;
            int nextIndex;
            // Links slots 0 to count-1 in order and remaps each weight. The loop stops one short
            // of the end, so the last bucket's weight is remapped separately after it.
            for (i = 0; i < count - 1; i = nextIndex) {
                ColorBucket colorBucket = buff[i];
                nextIndex = i + 1;
                colorBucket.next = nextIndex;
                buff[nextIndex].previous = i;
                colorBucket.weight = modeRemapper.remap(colorBucket.weight);
            }
            ColorBucket lastBucket = buff[i];
            lastBucket.weight = modeRemapper.remap(lastBucket.weight);

            boolean hamerly;
            if (k > 0.0275d) {
                hamerly = true;
            } else {
                hamerly = false;
            }
            // Translucent images use a fixed merge factor of 0.5; opaque ones use 1 - 0.7 × ratio,
            // so ratio 0.25 gives 0.825.
            if (pa.hasTranslucency) {
                pa.mergeFactor = 0.5d;
            } else {
                pa.mergeFactor = Math.min(1.0d, 1.0d - (pa.paletteRatio * 0.7d));
            }

            if (!pa.hasTranslucency && mode < 0) {
                pa.mergeFactor = Math.min(1.0d, pa.paletteRatio * Math.exp(3.13d));
            }

            // Min-heap of bucket indices ordered by merge error, size kept in slot 0
            int[] pindap = new int[65536 + 1];
            for (int j = 0; j < count; j++) {
                // updateError sets each bucket's error before it is pushed. The sift-up then moves
                // any parent with a larger error down one level, keeping the smallest error at
                // slot 1.
                pa.updateError(buff, j, hamerly);

                float ff = buff[j].error;
                int p = pindap[0] + 1;
                pindap[0] = p;

                int p2;
                for (; p > 1; p = p2) {
                    p2 = p >> 1;
                    int parentIndex = pindap[p2];
                    if (buff[parentIndex].error <= ff) {
                        break;
                    }
                    pindap[p] = parentIndex;
                }

                pindap[p] = j;
            }

            // Merge the cheapest pairs until at most 256 buckets remain
            int extras = count - 256;
            int merges = 0;
            while (merges < extras) {
                // Repeats until one merge happens. The top bucket absorbs its nearest partner only
                // if its error was computed no earlier than its own last merge, and the partner
                // has not been merged since that computation.
                while (true) {
                    int top = pindap[1];
                    ColorBucket colorBucket = buff[top];
                    int checked = colorBucket.errorStamp;
                    int merged = colorBucket.mergeStamp;
                    if (checked >= merged) {
                        ColorBucket other = buff[colorBucket.nearest];
                        if (other.mergeStamp <= checked) {
                            float weight = colorBucket.weight;
                            float otherWeight = other.weight;
                            float total = weight + otherWeight;
                            float inverse = 1.0f / total;
                            float alphaPart = colorBucket.alpha * weight;
                            // Each channel becomes the weighted mean: alpha 100 at weight 3 merged
                            // with 200 at weight 1 gives 125 at weight 4.
                            colorBucket.alpha = (other.alpha * otherWeight + alphaPart) * inverse;
                            float lightnessPart = colorBucket.lightness * weight;
                            colorBucket.lightness = (other.lightness * otherWeight + lightnessPart) * inverse;
                            float labAPart = colorBucket.labA * weight;
                            colorBucket.labA = (other.labA * otherWeight + labAPart) * inverse;
                            float labBPart = colorBucket.labB * weight;
                            colorBucket.labB = (otherWeight * other.labB + labBPart) * inverse;
                            colorBucket.weight = total;
                            merges++;
                            // Stamps come from the merge counter, and 65535 marks the absorbed
                            // partner as dead before it is unlinked from the chain. The survivor
                            // stays at the top with its merge stamp ahead of its error stamp, so
                            // the next pass recomputes its error before it can merge again.
                            colorBucket.mergeStamp = merges;
                            int previous = other.previous;
                            buff[previous].next = other.next;
                            buff[other.next].previous = previous;
                            other.mergeStamp = 65535;
                            break;
                        }
                    }
                    // A dead top entry is replaced by the last heap entry and the heap shrinks; a
                    // stale live one gets a fresh error and stamp. Either way the new top is then
                    // sifted down.
                    if (merged == 65535) {
                        top = pindap[pindap[0]--];
                        pindap[1] = top;
                    } else {
                        pa.updateError(buff, top, hamerly && k < 1.0d);
                        colorBucket.errorStamp = merges;
                    }

                    // Sift the top entry down
                    float f4 = buff[top].error;
                    int pos = 1;
                    while (true) {
                        int child = pos + pos;
                        int size = pindap[0];
                        if (child <= size) {
                            int smaller;
                            if (child < size) {
                                float childError = buff[pindap[child]].error;
                                smaller = child + 1;
                                if (!(childError > buff[pindap[smaller]].error)) {
                                    smaller = child;
                                }
                            } else {
                                smaller = child;
                            }
                            int smallerIndex = pindap[smaller];
                            // The smaller child moves up only while its error is strictly below
                            // the sifted one, so ties leave the entry in place.
                            if (!(f4 <= buff[smallerIndex].error)) {
                                pindap[pos] = smallerIndex;
                                pos = smaller;
                                continue;
                            }
                        }
                        pindap[pos] = top;
                        break;
                    }
                }
            }

            // Walks the surviving chain from slot 0, following next until it reads 0, and writes
            // one colour per bucket converted from Lab with its averaged alpha truncated to an
            // int.
            q4Palette = new int[extras > 0 ? 256 : count];
            int current = 0;
            int slot = 0;
            while (true) {
                ColorBucket colorBucket = buff[current];
                float v = (int) colorBucket.alpha;
                q4Palette[slot] = ColorUtils.setAlphaComponent(ColorUtils.LABToColor(colorBucket.lightness, colorBucket.labA, colorBucket.labB), (int) v);
                current = buff[current].next;
                if (current == 0) {
                    break;
                }
                slot++;
                slot = (short) slot;
            }
        } else {
            q4Palette = new int[colorCounts.size()];
            int slot = 0;
            for (Integer color : (Set<Integer>) colorCounts.keySet()) {
                int nextSlot = slot + 1;
                q4Palette[slot] = color;
                // A fully transparent colour goes to the first slot
                if (nextSlot > 1 && Color.alpha(color.intValue()) == 0) {
                    q4Palette[slot] = q4Palette[0];
                    q4Palette[0] = color;
                }
                slot = nextSlot;
            }
        }

        AnalysisCallback callback = new AnalysisCallback(pa, 11);
        boolean translucent = pa.hasTranslucency;
        if (translucent) {
            pa.paletteRatio *= -1.0d;
        }
        // Opaque images with 128 palette entries or fewer, or a ratio above 0.99, get per-pixel
        // weights from Lab lightness; lightness 50 gives 0.9 × 0.5 + 0.1 = 0.55.
        if (!translucent && pa.luminanceWeights == null && (q4Palette.length <= 128 || pa.paletteRatio > 0.99d)) {
            pa.luminanceWeights = new float[colors.length];
            for (int i = 0; i < colors.length; i++) {
                ColorSample cs = pa.sampleFor(colors[i]);
                pa.luminanceWeights[i] = 0.9f * cs.lightness / 100.0f + 0.1f;
            }
        }
        float[] luminanceWeights = pa.luminanceWeights;
        double paletteRatio = pa.paletteRatio;
        int[] hilbertPallete = new int[colors.length];
        int width = pa.width;
        int height = pa.height;
        PaletteDitherer ditherer = new PaletteDitherer(width, height, colors, q4Palette, hilbertPallete, callback, luminanceWeights, paletteRatio);
        if (!ditherer.ready) {
            ditherer.prepare(ditherer.source);
        }
        // Traversal follows the longer side: wide images span the x axis first, tall ones the y
        // axis.
        if (width >= height) {
            ditherer.traverse(0, 0, width, 0, 0, height);
        } else {
            ditherer.traverse(0, 0, 0, height, width, 0);
        }
        pa.colorCache.clear();
        pa.sampleCache.clear();
        colorCounts.clear();

        int mappedHeight = pa.height;
        Bitmap.Config mappedConfig = Bitmap.Config.ARGB_8888;
        Pair q4Finished = Pair.create(Bitmap.createBitmap(hilbertPallete, pa.width, mappedHeight, mappedConfig), q4Palette);
        Bitmap q4Bitmap = (Bitmap) q4Finished.first;
        int[] finalPalette = (int[]) q4Finished.second;

        // Palette entries are stored as RGBA
        byte[] bytesPallete = new byte[256 * 4];
        // Entries past the palette length stay zero, so the table is always 1024 bytes; 0x80FF0000
        // is written as FF 00 00 80.
        for (int e = 0; e < finalPalette.length; e++) {
            int color = finalPalette[e];
            int offset = e * 4;
            bytesPallete[offset] = (byte) ((color >> 16) & 0xFF);
            bytesPallete[offset + 1] = (byte) ((color >> 8) & 0xFF);
            bytesPallete[offset + 2] = (byte) (color & 0xFF);
            bytesPallete[offset + 3] = (byte) ((color >> 24) & 0xFF);
        }

        int bitmapHeight = q4Bitmap.getHeight();
        ByteBuffer mapBuffer = ByteBuffer.allocate(q4Bitmap.getWidth() * bitmapHeight);

        for (int y = 0; y < q4Bitmap.getHeight(); y++) {
            for (int x = 0; x < q4Bitmap.getWidth(); x++) {
                int color = q4Bitmap.getPixel(x, y);
                // One palette index per pixel, 0 when the colour is not in the palette
                boolean found = false;
                // Linear search in which the first match wins, so a colour repeated in the palette
                // always maps to its lower index.
                for (int q = 0; q < finalPalette.length; q++) {
                    if (finalPalette[q] == color) {
                        mapBuffer.put((byte) q);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    mapBuffer.put((byte) 0);
                }
            }
        }

        byte[] byteBitmap = mapBuffer.array();
        byte[] headerIDAT = IndexedImageEncoder.buildHeader(bandWidth);

        // 1088 is the 18 fixed header bytes plus the 1024 palette bytes plus 46 bytes left for
        // buildHeader's output; a longer header overflows the buffer.
        ByteBuffer buffer = ByteBuffer.allocate(1088 + byteBitmap.length).order(ByteOrder.LITTLE_ENDIAN);
        // Multi-byte fields are little-endian, and bandWidth and bandHeight are cast to shorts, so
        // only their low 16 bits are kept.
        buffer.put((byte) 0x2E);
        buffer.put((byte) 1);
        buffer.put((byte) 1);
        buffer.putShort((short) 0);
        buffer.putShort((short) 256);
        buffer.put((byte) 32);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.putShort((short) bandWidth);
        buffer.putShort((short) bandHeight);
        buffer.put((byte) 8);
        buffer.put((byte) 32);
        buffer.put(headerIDAT);
        buffer.put(bytesPallete);
        buffer.put(byteBitmap);

        return buffer.array();
    }
}
