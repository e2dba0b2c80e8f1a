/*
 * Chooses the write that stops a vibration, based on the firmware's reported modes and version.
 * Text-display firmware gets an encrypted text action built with all-null arguments. Alert-level
 * firmware gets an empty write to uuid06. Other firmware falls through to version-based payloads
 * of 0 on uuid06 or 19 on uuid02.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import java.util.UUID;

import unnamed.AppUtils2;

import unnamed.FirmwareInfo;

public class WriteStopVibrateAction extends WriteAction {

    /**
     * 19 is the same byte value as the 0x13 sent by WriteStopLEDAction.
     */
    private WriteStopVibrateAction() {
        super(BleUuids.uuid02, new byte[]{19});
    }

    public WriteStopVibrateAction(UUID characteristicUUID, byte[] bytes) {
        super(characteristicUUID, bytes);
    }

    public static WriteAction createStopAction(FirmwareInfo firmwareInfo) {
        if (firmwareInfo.isTextDisplayMode()) {
            return WriteTextDisplayAction.createEncryptedTextAction(null, null, null, null, false);
        } else if (firmwareInfo.isAlertLevelMode()) {
            return new WriteStopVibrateAction(BleUuids.uuid06, new byte[]{});
        } else {
            return createStopActionForFirmware(firmwareInfo);
        }
    }

    public static WriteStopVibrateAction createStopActionForFirmware(FirmwareInfo firmwareInfo) {
        if (firmwareInfo.isNewVibrationMode()) {
            return new WriteStopVibrateAction(BleUuids.uuid06, new byte[]{0});
        } else {
            String currentFirmwareVersion = firmwareInfo.getFirmwareVersion();

            if (AppUtils2.compareVersions(currentFirmwareVersion, "") >= 0) {
                if (AppUtils2.compareVersions(currentFirmwareVersion, "5.15.8.1") >= 0)
                    return new WriteStopVibrateAction(BleUuids.uuid06, new byte[]{(byte) 0x00});
                else if (AppUtils2.compareVersions(currentFirmwareVersion, "5.15.1.1") >= 0)
                    return new WriteStopVibrateAction();
                else
                    return new WriteStopVibrateAction(BleUuids.uuid06, new byte[]{(byte) 0x00});
            } else
                return new WriteStopVibrateAction();
        }
    }
}
