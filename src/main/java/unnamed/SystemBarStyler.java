/*
 * Styles an activity's system bars. It builds two render configurations, evaluates each one's
 * style function against the decor view's resources, picks an applier by API level, then applies
 * the bar style and configures the window.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

public abstract class SystemBarStyler {
    /**
     * White scrim at alpha 0xe6, about 90% opaque.
     */
    public static final int SCRIM_LIGHT = Color.argb(0xe6, 0xff, 0xff, 0xff);
    /**
     * Dark gray (0x1b channels) scrim at alpha 0x80, about 50% opaque.
     */
    public static final int SCRIM_DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    public static final void applySystemBarStyle(BaseActivity baseActivity) {
        // The default configuration uses zero colors, while the update configuration below carries
        // the two scrims; both share the same style function.
        RenderConfig defaultConfig = new RenderConfig(0, 0, 0, new IndexedLambda(10), null);
        RenderConfig updateConfig = new RenderConfig(SCRIM_LIGHT, SCRIM_DARK, 0, new IndexedLambda(10), null);
        View view = baseActivity.getWindow().getDecorView();
        Resources resources = view.getResources();
        // Each style result becomes one of the two booleans passed last to applyBarStyle.
        boolean defaults = ((Boolean) defaultConfig.style.invoke(resources)).booleanValue();
        Resources updatedResources = view.getResources();
        boolean updted = ((Boolean) updateConfig.style.invoke(updatedResources)).booleanValue();
        // Pick the implementation matching the running API level
        BarStyleApplier status;
        // Checked from the highest level down, so each device gets the newest matching variant;
        // for example, API 27 falls to BarStyleApplierApi26, and anything below 26 falls to
        // BarStyleApplierBase.
        if (Build.VERSION.SDK_INT >= 30) {
            status = new WindowConfigurer();
        } else if (Build.VERSION.SDK_INT >= 29) {
            status = new SystemBarStyler2();
        } else if (Build.VERSION.SDK_INT >= 28) {
            status = new WindowStyler();
        } else if (Build.VERSION.SDK_INT >= 26) {
            status = new BarStyleApplierApi26();
        } else {
            status = new BarStyleApplierBase();
        }
        status.applyBarStyle(defaultConfig, updateConfig, baseActivity.getWindow(), view, defaults, updted);
        status.configure(baseActivity.getWindow());
    }
}
