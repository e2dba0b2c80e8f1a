package com.mc.miband1.bluetooth.action;

import gatt.GattUuids;

public class WriteButtonPerformanceMode extends WriteAction {

    public WriteButtonPerformanceMode() {
        super(GattUuids.UUID_BUTTON, new byte[] {});
    }
}
