package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.customNotification.BatteryNotificationActivity;
import com.mc.miband1.ui.health.HealthMeasurementActivity;

/**
 * Dialog buttons of three screens. Kind 0: the battery notification destination list; choice 0 is
 * the phone (destination 1), any other the watch, and the row label follows. Kind 1: the OK of the
 * barcode scanner's camera error closes the scanner screen. Kind 2: "save anyway" of an unusual
 * health measurement saves it without asking again.
 */
public final class SaveAnywayListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SaveAnywayListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                BatteryNotificationActivity activity = (BatteryNotificationActivity) target;
                activity.destination = which == 0 ? 1 : BatteryNotificationActivity.DESTINATION_WATCH;
                ((TextView) activity.findViewById(R.id.textViewBatteryNotificationDestinationValue)).setText(activity.destination == 1
                        ? R.string.watch_battery_notification_destination_phone
                        : R.string.watch_battery_notification_destination_watch);
                dialogInterface.dismiss();
                return;
            }
            case 1:
                ((BarcodeScanHelper) target).activity.finish();
                return;
            default:
                ((HealthMeasurementActivity) target).validateAndSave(true);
        }
    }
}
