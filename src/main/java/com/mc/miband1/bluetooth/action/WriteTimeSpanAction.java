/*
 * Builds the actions that show a time span on the band. If neither the time-span-text nor the
 * central-icon preference is set, the result is one control-point write carrying the seconds.
 * Otherwise the seconds become hour, minute and second text, which goes through
 * WriteIconTextDisplayAction either as notification actions or as one icon-text write wrapped in
 * this class.
 */
package com.mc.miband1.bluetooth.action;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import unnamed.BleUuids;

import unnamed.Refreshable4;

import java.util.ArrayList;
import java.util.List;

public class WriteTimeSpanAction extends WriteAction {

    public WriteTimeSpanAction(int seconds) {
        // Seconds are sent low byte first in 16 bits, so 300 (0x012C) gives 0x2C, 0x01 and values
        // above 65535 lose their high bits.
        super(BleUuids.controlPoint, new byte[]{-3, 0x01, (byte) (seconds & 0xFF), (byte) ((seconds >> 8) & 0xFF)});

    }

    /**
     * Reuses another action's target and payload so it can be returned as this type.
     */
    public WriteTimeSpanAction(WriteIconTextDisplayAction action){
        super(action.getUuid(), action.getData());
    }

    @SuppressLint("DefaultLocale")
    public static List<Refreshable4> buildTimeSpanActions(BLEManager manager, String title, int seconds) {
        Context context = manager.context;
        List<Refreshable4> actions = new ArrayList<>();

        UserPreferences sp = UserPreferences.getInstance(context);
        if (sp.isTimeSpanText() || sp.isCentralIcon()) {
            title = WriteTextDisplayAction.formatText(context, title, null, true);

            // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds; the hour-less
            // format is used when hours is 0.
            int hours = seconds / 3600;
            int mins = (seconds % 3600) / 60;
            int secs = seconds % 60;

            String text = "";
            if (hours == 0) {
                text = String.format("", mins, secs);
            } else {
                text = String.format("", hours, mins, secs);
            }

            // Central icon yields a whole notification action list; otherwise a single icon-text
            // write with icon type -1.
            if (sp.isCentralIcon()) {
                List<Refreshable4> resList;

                resList = WriteIconTextDisplayAction.buildNotificationActions(manager, title, String.valueOf(text), WriteIconTextDisplayAction.createApplication(context, -1, title, String.valueOf(text)));
                actions.addAll(resList);
            } else {
                actions.add(new WriteTimeSpanAction(WriteIconTextDisplayAction.createIconTextAction(context, title, String.valueOf(text), -1)));
            }

        } else {
            actions.add(new WriteTimeSpanAction(seconds));
        }
        return actions;
    }
}
