/*
 * Chooses the vibration command for a band. createVibrateActionFull sends new-protocol devices to
 * VibrationActions with a level, simple-vibrate devices to a single 0x03 control-point write, and
 * all others to a firmware-version lookup. The remaining factory methods fill in level 100 or the
 * old-action flag. The version helpers compare firmware strings to choose between a one-byte
 * control-point write and an empty write to the vibrate characteristic.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import java.util.UUID;

import unnamed.AppUtils2;

import unnamed.VibrationActions;

import unnamed.BandDevice;

public class WriteVibrateAction extends WriteAction{

    /**
     * An empty payload to the vibrate characteristic; only the version helpers create it.
     */
    private WriteVibrateAction() {
        super(BleUuids.VIBRATE, new byte[]{});
    }

    public WriteVibrateAction(UUID uuid, byte[] value) {
        super(uuid, value);
    }

    public static WriteAction createDefaultVibrateAction(BandDevice device) {
        return createVibrateActionWithLevel(device, 100);
    }

    public static WriteAction createVibrateActionWithLevel(BandDevice device, int level) {
        return createVibrateActionFull(device, level, false);
    }

    /**
     * The level matters only for new-protocol devices, and the old-action flag only for devices
     * that are neither new-protocol nor simple-vibrate.
     */
    public static WriteAction createVibrateActionFull(BandDevice device, int level, boolean forceOldVibrateAction) {
        if (device.isNewProtocol()) {
            return VibrationActions.vibrate(level);
        }

        if (device.usesSimpleVibrate()) {
            return new WriteVibrateAction(BleUuids.controlPoint, new byte[]{0x03});
        }

        if (forceOldVibrateAction) {
            return WriteVibrateAction.vibrateActionForVersion3(device.getFirmwareVersion());
        } else {
            return WriteVibrateAction.vibrateActionForVersion4(device.getFirmwareVersion());
        }
    }

    public static WriteAction createVibrateActionWithFlag(BandDevice device, boolean forceOldVibrateAction) {
        return createVibrateActionFull(device, 100, forceOldVibrateAction);
    }

    public static WriteVibrateAction vibrateActionForVersion4(String version) {
        if (AppUtils2.compareVersions(version, "") >= 0) {
            if (AppUtils2.compareVersions(version, "5.15.8.1") >= 0) {
                return new WriteVibrateAction(BleUuids.controlPoint, new byte[]{0x04});
            } else if (AppUtils2.compareVersions(version, "5.15.1.1") >= 0) {
                return new WriteVibrateAction();
            } else {
                return new WriteVibrateAction(BleUuids.controlPoint, new byte[]{0x04});
            }
        }

        return new WriteVibrateAction();
    }

    /**
     * Only new-protocol devices get a real pattern; a null device or an older protocol gets an
     * empty control-point write, and pause, length and count are not used.
     */
    public static WriteAction createVibratePatternAction(BandDevice device, int pause, int length, int count) {
        if (device != null && device.isNewProtocol()) {
            return VibrationActions.vibratePattern(pause, length, count);
        }
        byte[] vibrateType = new byte[]{};
        return new WriteVibrateAction(BleUuids.controlPoint, vibrateType);

    }

    /**
     * Same version ranges as vibrateActionForVersion4, but sends control-point byte 0x03 instead
     * of 0x04.
     */
    public static WriteVibrateAction vibrateActionForVersion3(String version) {
        if (AppUtils2.compareVersions(version, "") >= 0) {
            if (AppUtils2.compareVersions(version, "5.15.8.1") >= 0) {
                return new WriteVibrateAction(BleUuids.controlPoint, new byte[]{0x03});
            } else if (AppUtils2.compareVersions(version, "5.15.1.1") >= 0) {
                return new WriteVibrateAction();
            } else {
                return new WriteVibrateAction(BleUuids.controlPoint, new byte[]{0x03});
            }
        }

        return new WriteVibrateAction();
    }
}
