package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import java.util.UUID;

import unnamed.AppUtils2;

public class WriteStopLEDAction extends WriteAction {

    public WriteStopLEDAction() {
        super(BleUuids.uuid02, new byte[]{});
        int i = 3 >> 5;
    }

    public WriteStopLEDAction(UUID characteristicUUID, byte[] bytes) {
        super(characteristicUUID, bytes);
    }

    public static WriteStopLEDAction forFirmware(String currentFirmwareVersion) {
        if (AppUtils2.compareVersions(currentFirmwareVersion, "5.15.1.1") >= 0)
            return new WriteStopLEDAction(BleUuids.uuid02, new byte[]{(byte) 0x13});
        else
            return new WriteStopLEDAction();
    }
}
