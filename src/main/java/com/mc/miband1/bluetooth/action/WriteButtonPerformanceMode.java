package com.mc.miband1.bluetooth.action;

import unnamed.GattUuids;

public class WriteButtonPerformanceMode extends WriteAction {

    public WriteButtonPerformanceMode() {
        super(GattUuids.UUID_BUTTON, new byte[] {});
    }
}
