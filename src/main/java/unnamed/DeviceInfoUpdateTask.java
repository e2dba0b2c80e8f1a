/*
 * Runnable with two modes, chosen by which constructor built it. Mode 0 hands a
 * PayloadDispatchTask, carrying the battery level, recharge time, byte payload and connected flag,
 * to the BandSyncCommandHandler's executor. Mode 1 fills the home screen's device card with name,
 * connection state, firmware, battery text and battery icon. The shared payload and target fields
 * hold whatever the chosen mode needs: a byte array and handler, or a name string and
 * ActionConsumer.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;

public final class DeviceInfoUpdateTask implements Runnable {
    /**
     * Set only by the constructors: 1 by the ActionConsumer one and 0 by the
     * BandSyncCommandHandler one. run() casts payload and target according to this value.
     */
    public final int mode;
    public final int batteryLevel;
    public final long rechargeTime;
    public final Serializable payload;
    public final boolean connected;
    public final Object target;

    public DeviceInfoUpdateTask(ActionConsumer actionConsumer, String str, boolean z, int i, long j) {
        this.mode = 1;
        this.payload = str;
        this.connected = z;
        this.batteryLevel = i;
        this.rechargeTime = j;
        this.target = actionConsumer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Serializable serializable = this.payload;
        Object obj = this.target;
        switch (i) {
            case 0:
                BandSyncCommandHandler bandSyncCommandHandler = (BandSyncCommandHandler) obj;
                bandSyncCommandHandler.executors.executor.execute(new PayloadDispatchTask(this, this.batteryLevel, this.rechargeTime, (byte[]) serializable, this.connected));
                return;
            default:
                // The consumer's target is cast to HomeFragment, and the views below are touched
                // directly, so this branch must run on the main thread.
                HomeFragment homeFragment = (HomeFragment) ((ActionConsumer) obj).target;
                // Does nothing when rootView is null.
                if (homeFragment.rootView != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(homeFragment.getContext());
                    TextView textView = (TextView) homeFragment.rootView.findViewById(R.id.textViewDeviceName);
                    TextView textView2 = (TextView) homeFragment.rootView.findViewById(R.id.textViewConnected);
                    TextView textView3 = (TextView) homeFragment.rootView.findViewById(R.id.textViewFirmware);
                    TextView textView4 = (TextView) homeFragment.rootView.findViewById(R.id.textViewBattery);
                    ImageView imageView = (ImageView) homeFragment.rootView.findViewById(R.id.imageViewBattery);
                    // Only the name view is null-checked; the other four views are used as soon as
                    // it is found.
                    if (textView != null) {
                        textView.setText((String) serializable);
                        // For an S4 band source only the name shows. Visibility 8 is View.GONE, so
                        // the hidden views also take no layout space.
                        if (userPreferences.isBandSourceS4()) {
                            textView2.setVisibility(8);
                            textView3.setVisibility(8);
                            textView4.setVisibility(8);
                            imageView.setVisibility(8);
                        } else {
                            // Visibility 0 is View.VISIBLE, which restores views that an earlier
                            // S4 update may have hidden.
                            textView2.setVisibility(0);
                            textView3.setVisibility(0);
                            textView4.setVisibility(0);
                            imageView.setVisibility(0);
                            int i4 = this.batteryLevel;
                            boolean z = this.connected;
                            textView2.setText(homeFragment.getString(z ? R.string.connected : R.string.disconnected));
                            textView3.setText(homeFragment.getString(R.string.firmware_type_firmware) + ": " + userPreferences.getFirmwareVersion2());
                            StringBuilder sb = new StringBuilder(homeFragment.getString(R.string.battery) + ": " + i4 + "%");
                            long j = this.rechargeTime;
                            // A rechargeTime of 0 or below leaves just the percentage text.
                            if (j > 0) {
                                sb.append(" (");
                                sb.append(homeFragment.getString(R.string.battery_recharge_in));
                                sb.append(" ");
                                // 8.64E7 is the number of milliseconds in a day (24 × 60 × 60 ×
                                // 1000), so the remaining time is rounded to whole days. A time
                                // 1.6 days ahead shows 2, and a time 0.6 days past gives -1.
                                sb.append(Math.round((j - System.currentTimeMillis()) / 8.64E7d));
                                sb.append(" ");
                                sb.append(homeFragment.getString(R.string.days));
                                sb.append(")");
                            }
                            textView4.setText(sb.toString());
                            // Level buckets: 1–15 gives battery10, 16–30 battery25, 31–60
                            // battery50, 61–80 battery75 and above 80 battery100. 0 or a negative
                            // level falls through to batteryno; for example, 45 picks battery50.
                            imageView.setImageResource(i4 > 0 && i4 <= 15 ? R.drawable.battery10 : i4 > 15 && i4 <= 30 ? R.drawable.battery25 : i4 > 30 && i4 <= 60 ? R.drawable.battery50 : i4 > 60 && i4 <= 80 ? R.drawable.battery75 : i4 > 80 ? R.drawable.battery100 : R.drawable.batteryno);
                            // Each update sets the grayscale state both ways, so a reused view
                            // never keeps the previous connection look.
                            if (z) {
                                AppListHelper.clearGrayscale(imageView);
                            } else {
                                AppListHelper.setGrayscale(imageView);
                            }
                        }
                    }
                }
                return;
        }
    }

    public DeviceInfoUpdateTask(BandSyncCommandHandler bandSyncCommandHandler, int i, long j, byte[] bArr, boolean z) {
        this.mode = 0;
        this.batteryLevel = i;
        this.rechargeTime = j;
        this.payload = bArr;
        this.connected = z;
        this.target = bandSyncCommandHandler;
    }
}
