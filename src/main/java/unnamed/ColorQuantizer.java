package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Reduces an image, given as B, G, R byte triples, to a palette of at most 256 colours by median
 * cut, and maps a colour to the index of its nearest palette entry. WatchImageEncoder builds its
 * indexed watchface images with it. An image with at most 256 distinct colours keeps them exactly.
 */
public final class ColorQuantizer {
    public static final int MAX_COLORS = 256;

    // Palette entries as packed 0xBBGGRR values.
    private final int[] colors;
    private final HashMap<Integer, Integer> cache = new HashMap<>();

    /**
     * Every sample-th pixel of the first length bytes takes part in building the palette; 1 uses
     * them all.
     */
    public ColorQuantizer(byte[] pixels, int length, int sample) {
        int step = Math.max(1, sample);
        int count = length / 3;
        int[] samples = new int[(count + step - 1) / step];
        int n = 0;
        for (int i = 0; i < count; i += step) {
            samples[n++] = pack(pixels[i * 3] & 0xFF, pixels[i * 3 + 1] & 0xFF, pixels[i * 3 + 2] & 0xFF);
        }
        ArrayList<int[]> boxes = new ArrayList<>();
        if (n > 0) {
            boxes.add(new int[]{0, n});
        }
        // Each round splits the box with the widest channel range at its median, until there are
        // 256 boxes or every box holds a single colour.
        while (boxes.size() < MAX_COLORS) {
            int widest = -1;
            int widestRange = 0;
            int widestChannel = 0;
            for (int b = 0; b < boxes.size(); b++) {
                int[] box = boxes.get(b);
                for (int channel = 0; channel < 3; channel++) {
                    int range = range(samples, box[0], box[1], channel);
                    if (range > widestRange) {
                        widestRange = range;
                        widest = b;
                        widestChannel = channel;
                    }
                }
            }
            if (widest < 0) {
                break;
            }
            int[] box = boxes.get(widest);
            sortByChannel(samples, box[0], box[1], widestChannel);
            int mid = (box[0] + box[1]) / 2;
            // The cut moves past equal values so that one colour never lands in both halves.
            int value = channel(samples[mid], widestChannel);
            int cut = mid;
            while (cut > box[0] && channel(samples[cut - 1], widestChannel) == value) {
                cut--;
            }
            if (cut == box[0]) {
                cut = mid + 1;
                while (cut < box[1] && channel(samples[cut], widestChannel) == value) {
                    cut++;
                }
            }
            boxes.set(widest, new int[]{box[0], cut});
            boxes.add(new int[]{cut, box[1]});
        }
        colors = new int[boxes.size()];
        for (int b = 0; b < boxes.size(); b++) {
            int[] box = boxes.get(b);
            long sumB = 0;
            long sumG = 0;
            long sumR = 0;
            for (int i = box[0]; i < box[1]; i++) {
                sumB += channel(samples[i], 0);
                sumG += channel(samples[i], 1);
                sumR += channel(samples[i], 2);
            }
            int size = box[1] - box[0];
            colors[b] = pack((int) (sumB / size), (int) (sumG / size), (int) (sumR / size));
        }
    }

    /**
     * The palette as B, G, R byte triples, one per colour.
     */
    public byte[] getPalette() {
        byte[] palette = new byte[colors.length * 3];
        for (int i = 0; i < colors.length; i++) {
            palette[i * 3] = (byte) channel(colors[i], 0);
            palette[i * 3 + 1] = (byte) channel(colors[i], 1);
            palette[i * 3 + 2] = (byte) channel(colors[i], 2);
        }
        return palette;
    }

    /**
     * The index of the palette colour nearest to the given one (squared distance); 0 for an empty
     * palette.
     */
    public int indexOf(int b, int g, int r) {
        int key = pack(b, g, r);
        Integer cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            int db = channel(colors[i], 0) - b;
            int dg = channel(colors[i], 1) - g;
            int dr = channel(colors[i], 2) - r;
            int distance = db * db + dg * dg + dr * dr;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        cache.put(key, best);
        return best;
    }

    private static int pack(int b, int g, int r) {
        return (b << 16) | (g << 8) | r;
    }

    // Channel 0 is blue, 1 green and 2 red.
    private static int channel(int color, int channel) {
        return (color >> (16 - channel * 8)) & 0xFF;
    }

    private static int range(int[] samples, int from, int to, int channel) {
        int min = 255;
        int max = 0;
        for (int i = from; i < to; i++) {
            int value = channel(samples[i], channel);
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        return max - min;
    }

    private static void sortByChannel(int[] samples, int from, int to, int channel) {
        // The channel is moved to the top bits, so a plain sort orders by it.
        int shift = channel * 8;
        for (int i = from; i < to; i++) {
            samples[i] = rotate(samples[i], shift);
        }
        Arrays.sort(samples, from, to);
        for (int i = from; i < to; i++) {
            samples[i] = rotate(samples[i], (24 - shift) % 24);
        }
    }

    // Rotates the 24 colour bits left by shift.
    private static int rotate(int color, int shift) {
        return ((color << shift) | (color >>> (24 - shift))) & 0xFFFFFF;
    }
}
