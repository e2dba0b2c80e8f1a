/*
 * Copies every ARGB pixel of a bitmap into a row-major array, one int per pixel at index y * width
 * + x. It also holds colour-conversion constants, default weights and thresholds, and two
 * initially empty caches.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;

public class YiqBitmapAnalyzer {
   public Integer transparentColor;
   public static final float[][] rgbToYiqMatrix;
   public int ignoredColor;
   public final int[] pixels;
   public final int width;
   public final int height;
   public double weightRed;
   public double weightGreen;
   public double weightBlue;
   public final HashMap yiqCache;
   public final HashMap rgbCache;
   public boolean flag;
   public final double tolerance;
   public double threshold;
   public double scale;

   public YiqBitmapAnalyzer(Bitmap bitmap) {
      // Alpha 0 with full red, green and blue, which is transparent white.
      this.transparentColor = Color.argb(0, 255, 255, 255);
      // These weights equal the first row of rgbToYiqMatrix.
      this.weightRed = 0.299D;
      this.weightGreen = 0.587D;
      this.weightBlue = 0.114D;
      this.flag = false;
      this.tolerance = 0.3333D;
      this.threshold = 0.5D;
      this.ignoredColor = -1;
      this.scale = 1.0D;
      this.yiqCache = new HashMap();
      this.rgbCache = new HashMap();
      this.width = bitmap.getWidth();
      this.height = bitmap.getHeight();
      this.pixels = new int[this.width * this.height];
      // Stride equals width, so rows are packed with no gaps.
      bitmap.getPixels(this.pixels, 0, this.width, 0, 0, this.width, this.height);
   }

   static {
      rgbToYiqMatrix = new float[][]{{0.299F, 0.587F, 0.114F}, {-0.14713F, -0.28886F, 0.436F}, {0.615F, -0.51499F, -0.10001F}};
   }
}
