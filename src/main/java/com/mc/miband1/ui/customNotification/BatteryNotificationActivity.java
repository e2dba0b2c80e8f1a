/*
 * Extends the generic custom-notification editor with a battery-levels text and, for the watch
 * variant, a notification destination. restoreState first lets the parent load the rule, then
 * copies the rule's values1 text and destination into fields. It inserts the battery section at
 * the top of the main container and, only when the intent flag watchBatteryNotification is set,
 * shows and wires the destination row. saveSettings2 runs the parent's save, then writes the
 * levels text and, for the watch variant only, the destination back onto the rule before saving
 * preferences again.
 */
package com.mc.miband1.ui.customNotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.CustomNotification;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionClickListener;
import unnamed.ClickDispatcher;

public class BatteryNotificationActivity extends CustomNotificationActivity {

    /**
     * Set from the intent extra in restoreState; it decides whether the destination row is shown
     * and whether destination is written back on save.
     */
    public boolean watchBattery;
    public String batteryLevels = "";
    /**
     * Copied from and back to the rule; a value of 1 shows the phone label, and any other value
     * shows the watch label.
     */
    public int destination = 0;

    public static final int DESTINATION_WATCH = 0;

    @Override
    public final void saveSettings2() {
        // The parent writes the common fields and already saves preferences; the battery fields
        // are set afterwards, so preferences are saved a second time at the end.
        super.saveSettings2();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (notification instanceof CustomNotification) {
            ((CustomNotification)notification).setValues1(batteryLevels);

            if (watchBattery) {
                ((CustomNotification) notification).setNotificationDestination(destination);
            }
        }

        userPreferences.savePreferences(getApplicationContext());

    }
    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        // False when there is no intent or the extra is absent.
        watchBattery = getIntent() != null && getIntent().getBooleanExtra("watchBatteryNotification", false);

        // The instanceof test also fails for a null rule, so the fields then keep their defaults
        // of an empty string and 0.
        if (notification instanceof CustomNotification) {
            batteryLevels = ((CustomNotification)notification).getValues1();
            destination = ((CustomNotification) notification).getNotificationDestination();
        }

        LayoutInflater inflater = getLayoutInflater();

        ViewGroup container = findViewById(R.id.containerMain);
        View content = inflater.inflate(R.layout.content_battery_notification, null, false);


        // Index 0 puts the battery section above the views already in the container.
        container.addView(content, 0);

        if (watchBattery) {
            TextView textView = findViewById(R.id.textViewBatteryLevelsHint);

            textView.setText(R.string.battery_watch_levels_hint);

            findViewById(R.id.relativeBatteryNotificationDestination).setVisibility(View.VISIBLE);
            findViewById(R.id.lineBatteryNotificationDestination).setVisibility(View.VISIBLE);

            findViewById(R.id.relativeBatteryNotificationDestination).setOnClickListener
                    (new ActionClickListener(this, 1));

            ((TextView)findViewById(R.id.textViewBatteryNotificationDestinationValue))
                    .setText(destination == 1 ?
                        R.string.watch_battery_notification_destination_phone
                            : R.string.watch_battery_notification_destination_watch);

        }

        // The levels row is wired whether or not watchBattery is set, and the value shown is the
        // stored text with no formatting.
        findViewById(R.id.relativeBatteryLevels).setOnClickListener
                (new ClickDispatcher(this, 5));


        ((TextView)findViewById(R.id.textViewBatteryLevelsValue)).setText(batteryLevels);
    }
}
