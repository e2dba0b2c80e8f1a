/*
 * Fixed write action that sends the one-byte payload 0x02 to BleUuids.uuid06, with nothing passed
 * in.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

public class AlertVibrateOneFlashAction extends WriteAction {

    public AlertVibrateOneFlashAction() {
        super(BleUuids.uuid06, new byte[] { 0x02 });
    }
}
