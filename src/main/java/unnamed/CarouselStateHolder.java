/*
 * Reads once, at construction, whether any device flag is set in the user preferences; later
 * changes to those preferences don't update it.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;

public final class CarouselStateHolder extends CarouselLayoutManager.a {
    public final boolean labelsEnabled;

    public CarouselStateHolder(DeviceFragment fragment) {
        this.labelsEnabled = UserPreferences.getInstance(fragment.getContext()).hasAnyDeviceFlag();
    }
}
