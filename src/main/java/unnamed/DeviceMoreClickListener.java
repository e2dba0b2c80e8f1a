/*
 * Opens the device "more" popup menu. A click logs the button resource for analytics, inflates
 * menu_device_more anchored on the clicked view, and hands item selections to a
 * FragmentMenuListener. Before showing the menu, it forces optional icons to be visible, then
 * insets and tints each visible icon. Any failure during that styling is printed, and the menu is
 * shown anyway.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import com.mc.amazfit1.R;

public final class DeviceMoreClickListener implements View.OnClickListener {
    public final DeviceFragment fragment;

    public DeviceMoreClickListener(DeviceFragment deviceFragment) {
        this.fragment = deviceFragment;
    }

    @Override
    public final void onClick(View view) {
        final DeviceFragment deviceFragment = this.fragment;
        AnalyticsLogger.logResource(R.id.buttonDeviceMore, deviceFragment.getContext());
        PopupMenu popup = new PopupMenu(deviceFragment.getContext(), view);
        popup.getMenuInflater()
                .inflate(R.menu.menu_device_more, popup.getMenu());
        // The menu listener receives this click listener rather than the fragment itself.
        popup.setOnMenuItemClickListener(new FragmentMenuListener(this));

        try {
            // Only MenuBuilder exposes setOptionalIconsVisible and getVisibleItems, so any other
            // menu type skips icon styling entirely.
            if (popup.getMenu() instanceof MenuBuilder) {
                MenuBuilder menu = (MenuBuilder) popup.getMenu();
                menu.setOptionalIconsVisible(true);
                for (MenuItem item : menu.getVisibleItems()) {
                    // Converts 8 dp to pixels with the fragment's display metrics; for example, at
                    // density 2.0 this gives 16 px, added to the left and right of the icon.
                    final int iconMarginPx = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, deviceFragment.getResources().getDisplayMetrics());
                    if (item.getIcon() != null) {
                        final int finalIconMarginPx = iconMarginPx;
                        Drawable icon = new InsetDrawable(item.getIcon(), finalIconMarginPx, 0, finalIconMarginPx, 0);
                        // The tint comes from the theme's colorOnSurface attribute, so icons
                        // follow the current theme.
                        icon.setTint(UiFormatter.getThemeColor(R.attr.colorOnSurface, deviceFragment.getContext()));
                        item.setIcon(icon);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        popup.show();
    }
}
