package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import java.util.UUID;

import unnamed.AppUtils2;

public class WriteLEDAction extends WriteAction {

    public WriteLEDAction(UUID uuid, byte[] array) {
        super(uuid, array);
    }

    public WriteLEDAction(byte[] array) {
        super(BleUuids.LED_CONTROL, array);
    }

    /**
     * Create an WriteLEDAction for specific firmware version
     */
    public static WriteLEDAction forVersion(String fwVersion, byte[] array) {
        if (AppUtils2.compareVersions(fwVersion, "5.15.1.1") < 0 && AppUtils2.compareVersions(fwVersion, "4.15.1.1") < 0) {
            return new WriteLEDAction(array);
        } else {
            // For any other case
            return new WriteLEDAction(BleUuids.LED_CONTROL, new byte[] {});
        }
    }
}
