/*
 * A color box over the inclusive slice startIndex..endIndex of a ColorHistogram's colors array,
 * recording the smallest and largest red, green and blue value found in that slice and the total
 * pixel count it covers. The bounds and population are filled in at construction and read straight
 * from the public fields, while volume turns the bounds into a cell count.
 */
package unnamed;

public final class ColorBox {
    public int endIndex;
    public int maxB;
    public int maxG;
    public int maxR;
    public int minB;
    public int minG;
    public int minR;
    public int population;
    public final ColorHistogram source;
    public final int startIndex;

    public ColorBox(ColorHistogram localBroadcastHelper, int start, int end) {
        this.source = localBroadcastHelper;
        this.startIndex = start;
        this.endIndex = end;
        // The bounds depend on endIndex, which stays writable, so computeBounds must run again
        // after endIndex changes or the fields go stale.
        computeBounds();
    }

    public final void computeBounds() {
        ColorHistogram localBroadcastHelper = this.source;
        int[] colors = (int[]) localBroadcastHelper.colors;
        int[] histogram = (int[]) localBroadcastHelper.histogram;
        int minRed = Integer.MAX_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int total = 0;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        // The range is inclusive at both ends; if startIndex is greater than endIndex the loop
        // never runs, every min stays Integer.MAX_VALUE, every max stays Integer.MIN_VALUE and
        // population is 0.
        for (int index = this.startIndex; index <= this.endIndex; index++) {
            int color = colors[index];
            // The histogram is indexed by the packed color value itself, so population is the sum
            // of the counts of every distinct color in the slice.
            total += histogram[color];
            // colors are packed as 5 bits per channel
            int red = (color >> 10) & 31;
            int green = (color >> 5) & 31;
            int blue = color & 31;
            if (red > maxRed) {
                maxRed = red;
            }
            if (red < minRed) {
                minRed = red;
            }
            if (green > maxGreen) {
                maxGreen = green;
            }
            if (green < minGreen) {
                minGreen = green;
            }
            if (blue > maxBlue) {
                maxBlue = blue;
            }
            if (blue < minBlue) {
                minBlue = blue;
            }
        }
        this.minR = minRed;
        this.maxR = maxRed;
        this.minG = minGreen;
        this.maxG = maxGreen;
        this.minB = minBlue;
        this.maxB = maxBlue;
        this.population = total;
    }

    public final int volume() {
        // Each extent gets +1 because both bounds are inclusive, so a single color has volume 1;
        // red 2..5, green 0..0 and blue 10..11 give 4 * 1 * 2 = 8.
        return (((this.maxR - this.minR) + 1) * ((this.maxG - this.minG) + 1)) * ((this.maxB - this.minB) + 1);
    }
}
