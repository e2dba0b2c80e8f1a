package com.mc.miband1.bluetooth.action;

import unnamed.GattUuids;

public class AlertVibrateOneFlashAction extends WriteAction {

    public AlertVibrateOneFlashAction() {
        super(GattUuids.UUID_ALERT, new byte[] { 0x02 });
    }
}
