/*
 * Chooses both the target and the payload from the device's call-alert mode. When isCallAlertV2 is
 * true it writes a 13-byte frame to UUID_CALL_ALERT_V2; otherwise it writes the single byte 0x02
 * to BleUuids.uuid06.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

import unnamed.BandDevice;

public class IncomingCallV2Action extends WriteAction {

    public IncomingCallV2Action(BandDevice bleManager) {
        super(
                bleManager.isCallAlertV2() ? BleUuids.UUID_CALL_ALERT_V2 : BleUuids.uuid06,
                (!bleManager.isCallAlertV2()) ? new byte[]{0x02} :
                        new byte[]{0x0, (byte)0xc0, 0x0, 0x03, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0});
    }
}
