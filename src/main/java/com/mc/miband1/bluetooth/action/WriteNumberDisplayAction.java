/*
 * Builds the write actions that show a number, such as an unread count, on the band, choosing one
 * of three formats from UserPreferences. createNumberActions checks the text-number preference
 * first, then icon-text notifications. Only when both are off does it fall back to a raw number
 * frame on uuid06. In the text-number case the icon-text action is rewrapped, so the list holds a
 * WriteNumberDisplayAction.
 */
package com.mc.miband1.bluetooth.action;

import android.content.Context;

import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;

import unnamed.BleUuids;

import unnamed.Refreshable4;

import java.util.ArrayList;
import java.util.List;

public class WriteNumberDisplayAction extends WriteAction {

    public WriteNumberDisplayAction(int unreadSms) {
        // The payload is 0xfd, 0x02, then the count capped at 999 as two low-byte-first bytes, so
        // 1234 becomes 999 = 0x03E7 and is written as 0xE7, 0x03. Negative counts are not capped
        // from below: -1 gives 0xff, 0xff.
        super(BleUuids.uuid06, new byte[] {
                (byte)0xfd,
                0x02,
                (byte)(Math.min(unreadSms, 999) & 0xff),
                (byte)(Math.min(unreadSms, 999) >> 8 & 0xff),
        });
    }

    /**
     * Copies the target and payload of an already built icon-text action; WriteAction clones the
     * bytes again.
     */
    public WriteNumberDisplayAction(WriteIconTextDisplayAction writeIconTextDisplayAction) {
        super(writeIconTextDisplayAction.getUuid(), writeIconTextDisplayAction.getData());
    }

    public static List<Refreshable4> createNumberActions(BLEManager bleManager, int notificationIcon, String appName, int number) {
        Context context = bleManager.context;
        List<Refreshable4> actions = new ArrayList<>();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences.isTextNumberDisplayEnabled()) {
            String title = WriteTextDisplayAction.formatText(context, appName, null, true);
            // The title is built from the app name alone, and the number, as a string, becomes the
            // text of the icon-text action.
            WriteIconTextDisplayAction writeIconTextDisplayAction = WriteIconTextDisplayAction.createIconTextAction(context, title, String.valueOf(number), -1);
            actions.add(new WriteNumberDisplayAction(writeIconTextDisplayAction));
        } else if (userPreferences.isIconTextNotificationEnabled()) {
            // This branch may add several actions, all produced by buildNotificationActions for
            // the app name and the number.
            actions.addAll(WriteIconTextDisplayAction.buildNotificationActions(bleManager, appName, String.valueOf(number),
                    WriteIconTextDisplayAction.createApplication(context, -1, appName, String.valueOf(number))));
        } else {
            actions.add(new WriteNumberDisplayAction(number));
        }
        // The list always holds at least one action; only the icon-text branch can add more.
        return actions;
    }

    public static List<Refreshable4> createNumberActions(BLEManager bleManager, String appName, int number) {
        return createNumberActions(bleManager, 10, appName, number);
    }
}
