package com.mc.miband1.bluetooth.action;

import unnamed.GattUuids;

public class AlertVibrateOnlyAction extends WriteAction {

    public AlertVibrateOnlyAction() {
        super(GattUuids.UUID_ALERT, new byte[] { 0x04 });
    }
}
