package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

/**
 * Splits a memory budget into array pool, bitmap pool and memory cache sizes based on screen size
 * and device RAM class.
 */
public final class MemorySizeCalculator2 {
  public final int arrayPoolSize;
  public final int bitmapPoolSize;
  public final int memoryCacheSize;

  public MemorySizeCalculator2(Builder builder) {
    Context context = builder.context;
    float bitmapPoolScreens = builder.bitmapPoolScreens;
    ActivityManager activityManager = builder.activityManager;
    // Low-RAM devices get 2 MiB, others 4 MiB.
    this.arrayPoolSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
    // The budget is 33% of the per-app memory class on low-RAM devices and 40% otherwise. A memory
    // class of 192 gives 192 * 1048576 * 0.4, rounded to 80530637 bytes. The multiply is done in
    // int, so it is exact only below 2048 MiB.
    int maxSize = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? 0.33F : 0.4F));
    DisplayMetrics displayMetrics = (DisplayMetrics) builder.screenDimensions.displayMetrics;
    // Uses 4 bytes per pixel, so 1080x1920 gives 8294400 bytes per screen.
    float screenSize = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
    int targetBitmapPoolSize = Math.round(screenSize * bitmapPoolScreens);
    int targetMemoryCacheSize = Math.round(screenSize * 2.0F);
    // If maxSize is below arrayPoolSize, this is negative and both sizes below come out negative.
    int availableSize = maxSize - this.arrayPoolSize;
    if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
      this.memoryCacheSize = targetMemoryCacheSize;
      this.bitmapPoolSize = targetBitmapPoolSize;
    } else {
      // Split the available memory between cache and pool in proportion to their screen counts
      float part = availableSize / (bitmapPoolScreens + 2.0F);
      // The targets are reassigned so the debug block sees the final sizes.
      targetMemoryCacheSize = this.memoryCacheSize = Math.round(2.0F * part);
      targetBitmapPoolSize = this.bitmapPoolSize = Math.round(part * bitmapPoolScreens);
    }

    if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
      // The sizes are formatted, but no message is written
      Formatter.formatFileSize(context, targetMemoryCacheSize);
      Formatter.formatFileSize(context, targetBitmapPoolSize);
      Formatter.formatFileSize(context, this.arrayPoolSize);
      Formatter.formatFileSize(context, maxSize);
      activityManager.getMemoryClass();
      activityManager.isLowRamDevice();
    }
  }

  /**
   * The inputs of the budget: the context, its activity manager, the screen's metrics, and how
   * many screens of bitmaps the pool holds (4 before Android O, 1 from O on, where bitmaps live
   * outside the Java heap, and none on a low-RAM device from O on).
   */
  public static final class Builder {
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions screenDimensions;
    public float bitmapPoolScreens;

    public Builder(Context context) {
      this.context = context;
      this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
      this.bitmapPoolScreens = android.os.Build.VERSION.SDK_INT < 26 ? 4.0F : 1.0F;
      if (android.os.Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
        this.bitmapPoolScreens = 0.0F;
      }
    }
  }

  /** The screen's display metrics, which size a screenful of bitmaps. */
  public static final class ScreenDimensions {
    public final DisplayMetrics displayMetrics;

    public ScreenDimensions(DisplayMetrics displayMetrics) {
      this.displayMetrics = displayMetrics;
    }
  }
}
