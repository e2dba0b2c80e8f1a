package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

/**
 * Memory sizing settings derived from the device.
 */
public final class MemorySizeConfig
{
    /**
     * Default factor: 4 before API 26, 1 from API 26 on.
     */
    public static final int DEFAULT_POOL_FACTOR =
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.O )
        ? 4
        : 1
        ;

    /**
     * Factor used for sizing; 0 on low-RAM devices from API 26 on.
     */
    public float poolFactor =
            DEFAULT_POOL_FACTOR;

    /**
     * The context the settings are derived from.
     */
    public final Context
                     context;

    /**
     * System activity manager.
     */
    public final ActivityManager activityManager;

    /**
     * Built from the display metrics.
     */
    public final TaskDispatcher2 bitmapSizer;


    public MemorySizeConfig(
      Context context
    ){
        super();
        // Kept as given, not replaced by the application context.
        this.context = context;

        activityManager = (ActivityManager)
          context.getSystemService(
                  Context.ACTIVITY_SERVICE
          );
        bitmapSizer = new TaskDispatcher2(
                context
                        .getResources()
                        .getDisplayMetrics(),
                4
        );
        // The SDK check comes first, so isLowRamDevice is only consulted from API 26 on; low-RAM
        // devices there get factor 0 and others keep the default.
        if((
            Build.VERSION.SDK_INT
                      >= Build.VERSION_CODES.O
        )&&
           (activityManager.isLowRamDevice())
        ){
            poolFactor = 0;
        }
    }

}
