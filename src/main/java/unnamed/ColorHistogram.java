package unnamed;

/**
 * The colours of an image as a colour box reads them (ColorBox): the distinct colours, packed 5
 * bits a channel (red, green, blue from the high bits down), and for each packed colour the number
 * of pixels that have it. It stood under the name LocalBroadcastHelper, the app's local broadcast
 * sender.
 */
public final class ColorHistogram {
    public final int[] colors;
    public final int[] histogram;

    public ColorHistogram(int[] colors, int[] histogram) {
        this.colors = colors;
        this.histogram = histogram;
    }
}
