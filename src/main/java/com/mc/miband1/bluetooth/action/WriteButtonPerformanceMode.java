/*
 * Fixed write action that addresses BleUuids.UUID_BUTTON with an empty, zero-length payload.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

public class WriteButtonPerformanceMode extends WriteAction {

    public WriteButtonPerformanceMode() {
        super(BleUuids.UUID_BUTTON, new byte[] {});
    }
}
