/*
 * Builds a fixed write action that sends the single byte 0x03 to BleUuids.uuid06.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

public class AlertVibrateFlashAction extends WriteAction {

    public AlertVibrateFlashAction() {
        super(BleUuids.uuid06, new byte[] { 0x03 });
    }
}
