package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reduces packed 3-byte pixels to a palette of at most 256 colours for the watch image encoder
 * (WatchImageEncoder). It stood under the name ColorQuantizer, which TaskDispatcher2 uses for a
 * weighted, dithering quantizer of another shape.
 * <p>
 * Every sample-th pixel is counted in a histogram of 5 bits a channel; the filled cells are then
 * split by median cut, always the box with the widest channel range, until there are 256 boxes
 * or no box can be split. Each palette entry is the count-weighted mean of its box. The palette
 * keeps the channel order of the input, so indexOf takes the channels in that order as well.
 */
public final class PaletteQuantizer {
    public static final int MAX_COLORS = 256;

    public final byte[] palette;
    public final HashMap<Integer, Integer> cache = new HashMap<>();

    /**
     * pixels holds three bytes a pixel; only the first length bytes are read. A sample of 1 counts
     * every pixel, larger values count every sample-th one (at least one pixel is always counted).
     */
    public PaletteQuantizer(byte[] pixels, int length, int sample) {
        int step = Math.max(1, sample) * 3;
        int[] counts = new int[32768];
        long[][] sums = new long[32768][];
        for (int i = 0; i + 2 < length; i += step) {
            int c0 = pixels[i] & 0xFF;
            int c1 = pixels[i + 1] & 0xFF;
            int c2 = pixels[i + 2] & 0xFF;
            int cell = cellOf(c0, c1, c2);
            if (sums[cell] == null) {
                sums[cell] = new long[3];
            }
            counts[cell]++;
            sums[cell][0] += c0;
            sums[cell][1] += c1;
            sums[cell][2] += c2;
        }
        ArrayList<int[]> cells = new ArrayList<>();
        for (int cell = 0; cell < counts.length; cell++) {
            if (counts[cell] > 0) {
                cells.add(new int[]{cell >> 10, (cell >> 5) & 31, cell & 31, counts[cell], cell});
            }
        }
        ArrayList<ArrayList<int[]>> boxes = new ArrayList<>();
        if (!cells.isEmpty()) {
            boxes.add(cells);
        }
        while (boxes.size() < MAX_COLORS) {
            int widest = -1;
            int widestChannel = 0;
            int widestRange = 0;
            for (int b = 0; b < boxes.size(); b++) {
                ArrayList<int[]> box = boxes.get(b);
                if (box.size() < 2) {
                    continue;
                }
                for (int channel = 0; channel < 3; channel++) {
                    int min = 31;
                    int max = 0;
                    for (int[] c : box) {
                        min = Math.min(min, c[channel]);
                        max = Math.max(max, c[channel]);
                    }
                    if (max - min > widestRange) {
                        widestRange = max - min;
                        widest = b;
                        widestChannel = channel;
                    }
                }
            }
            if (widest < 0) {
                break;
            }
            ArrayList<int[]> box = boxes.get(widest);
            final int channel = widestChannel;
            box.sort((a, c) -> Integer.compare(a[channel], c[channel]));
            long total = 0;
            for (int[] c : box) {
                total += c[3];
            }
            // Split where half of the box's pixels lie on each side, keeping both halves filled.
            long seen = 0;
            int split = 1;
            for (int i = 0; i < box.size() - 1; i++) {
                seen += box.get(i)[3];
                split = i + 1;
                if (seen * 2 >= total) {
                    break;
                }
            }
            boxes.set(widest, new ArrayList<>(box.subList(0, split)));
            boxes.add(new ArrayList<>(box.subList(split, box.size())));
        }
        this.palette = new byte[boxes.size() * 3];
        for (int b = 0; b < boxes.size(); b++) {
            long n = 0;
            long s0 = 0;
            long s1 = 0;
            long s2 = 0;
            for (int[] c : boxes.get(b)) {
                long[] sum = sums[c[4]];
                n += c[3];
                s0 += sum[0];
                s1 += sum[1];
                s2 += sum[2];
            }
            this.palette[b * 3] = (byte) (s0 / n);
            this.palette[b * 3 + 1] = (byte) (s1 / n);
            this.palette[b * 3 + 2] = (byte) (s2 / n);
        }
    }

    private static int cellOf(int c0, int c1, int c2) {
        return ((c0 >> 3) << 10) | ((c1 >> 3) << 5) | (c2 >> 3);
    }

    /**
     * The palette as three bytes a colour, in the input's channel order.
     */
    public byte[] getPalette() {
        return this.palette;
    }

    /**
     * The index of the palette colour nearest (squared distance) to the given channels; 0 for an
     * empty palette. Answers are cached per colour.
     */
    public int indexOf(int c0, int c1, int c2) {
        int key = (c0 << 16) | (c1 << 8) | c2;
        Integer cached = this.cache.get(key);
        if (cached != null) {
            return cached;
        }
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < this.palette.length / 3; i++) {
            int d0 = (this.palette[i * 3] & 0xFF) - c0;
            int d1 = (this.palette[i * 3 + 1] & 0xFF) - c1;
            int d2 = (this.palette[i * 3 + 2] & 0xFF) - c2;
            int distance = d0 * d0 + d1 * d1 + d2 * d2;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        this.cache.put(key, best);
        return best;
    }
}
