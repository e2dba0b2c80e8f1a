package com.mc.miband1.bluetooth.action;

import unnamed.GattUuids;

public class AlertVibrateFlashAction extends WriteAction {

    public AlertVibrateFlashAction() {
        super(GattUuids.UUID_ALERT, new byte[] { 0x03 });
    }
}
