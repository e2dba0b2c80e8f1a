/*
 * Picks which vibrate write to send first, based on the firmware version string, through the
 * forVersion factory.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import java.util.UUID;

import unnamed.AppUtils2;

public class WriteFirstVibrateAction extends WriteVibrateAction {

    /**
     * Writes an empty payload to LED_CONTROL; being private, it is reachable only through
     * forVersion.
     */
    private WriteFirstVibrateAction() {
        super(BleUuids.LED_CONTROL, new byte[] {});
    }

    public WriteFirstVibrateAction(UUID uuid, byte[] data) {
        super(uuid, data);
    }

    /**
     * Create an WriteFirstVibrateAction for specific firmware version
     */
    public static WriteFirstVibrateAction forVersion(String fwVersion) {
        if (AppUtils2.compareVersions(fwVersion, "") >= 0) {
            if (AppUtils2.compareVersions(fwVersion, "5.15.8.1") >= 0) {
                return new WriteFirstVibrateAction(BleUuids.uuid06, new byte[] { 0x04 });
            } else if (AppUtils2.compareVersions(fwVersion, "5.15.1.1") >= 0) {
                return new WriteFirstVibrateAction();
            } else {
                return new WriteFirstVibrateAction(BleUuids.uuid06, new byte[] { 0x04 });
            }
        }
        // For any other case
        return new WriteFirstVibrateAction();
    }




}
