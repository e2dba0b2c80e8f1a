package unnamed;

/**
 * One colour cluster while the palette is reduced: its mean colour (alpha and Lab), its pixel
 * weight, the error of merging it into its nearest neighbour, the stamps of its last error check
 * and last merge, and its links in the list of live clusters.
 */
public final class ColorBucket {
    public float alpha;
    public float lightness;
    public float labA;
    public float labB;
    public float weight;
    public float error;
    public int nearest;
    public int errorStamp;
    public int mergeStamp;
    public int previous;
    public int next;
}
