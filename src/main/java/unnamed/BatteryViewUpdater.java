/*
 * Refreshes a device screen's battery text and icon from one captured reading. The constructor
 * stores the level, an epoch-millisecond recharge time and an icon flag, and run writes them into
 * the DeviceFragment held by host.target. Nothing is touched once that fragment's rootView is
 * null, and both views are hidden when the band source is S4.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class BatteryViewUpdater implements Runnable {
    public final int batteryLevel;
    /**
     * Epoch milliseconds of the expected recharge; zero or less leaves the recharge part out of
     * the text.
     */
    public final long rechargeMillis;
    public final boolean showIcon;
    public final ActionConsumer host;

    public BatteryViewUpdater(ActionConsumer host, int batteryLevel, long rechargeMillis, boolean showIcon) {
        this.batteryLevel = batteryLevel;
        this.rechargeMillis = rechargeMillis;
        this.showIcon = showIcon;
        this.host = host;
    }

    @Override
    public final void run() {
        // host.target must be a DeviceFragment; once its view is gone (rootView null) the update
        // is dropped.
        DeviceFragment fragment = (DeviceFragment) host.target;
        if (fragment.rootView == null) return;
        UserPreferences pref = UserPreferences.getInstance(fragment.getContext());
        TextView batStatusTextView = fragment.rootView.findViewById(R.id.textViewBattery);
        ImageView batStatusImageView = fragment.rootView.findViewById(R.id.imageViewBattery);
        if (pref.isBandSourceS4()) {
            batStatusTextView.setVisibility(View.GONE);
            batStatusImageView.setVisibility(View.GONE);
            return;
        }
        batStatusTextView.setVisibility(View.VISIBLE);
        batStatusImageView.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder();
        sb.append(fragment.getString(R.string.battery));
        sb.append(": ");
        sb.append(this.batteryLevel);
        sb.append("%");
        if (this.rechargeMillis > 0) {
            sb.append(" (");
            sb.append(fragment.getString(R.string.battery_recharge_in));
            sb.append(" ");
            // Milliseconds left are divided by one day's 86,400,000 and rounded: 2.6 days left
            // shows 3, and 0.4 days shows 0.
            sb.append(Math.round((this.rechargeMillis - System.currentTimeMillis())
                    / (1000.0 * 60 * 60 * 24)));
            sb.append(" ");
            sb.append(fragment.getString(R.string.days));
            sb.append(")");
        }
        batStatusTextView.setText(sb.toString());
        int batteryResource;
        // Levels 1–15, 16–30, 31–60, 61–80 and above 80 pick rising icons; 0 or less falls through
        // to batteryno.
        if (this.batteryLevel > 0 && this.batteryLevel <= 15) {
            batteryResource = R.drawable.battery10;
        } else if (this.batteryLevel > 15 && this.batteryLevel <= 30) {
            batteryResource = R.drawable.battery25;
        } else if (this.batteryLevel > 30 && this.batteryLevel <= 60) {
            batteryResource = R.drawable.battery50;
        } else if (this.batteryLevel > 60 && this.batteryLevel <= 80) {
            batteryResource = R.drawable.battery75;
        } else if (this.batteryLevel > 80) {
            batteryResource = R.drawable.battery100;
        } else {
            batteryResource = R.drawable.batteryno;
        }
        batStatusImageView.setImageResource(batteryResource);
        // With showIcon false the icon is drawn in grayscale.
        if (this.showIcon) {
            AppListHelper.clearGrayscale(batStatusImageView);
        } else {
            AppListHelper.setGrayscale(batStatusImageView);
        }
    }
}
