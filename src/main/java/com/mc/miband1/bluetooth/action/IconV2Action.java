package com.mc.miband1.bluetooth.action;

import unnamed.GattUuids;

public class IconV2Action extends WriteAction {

    public IconV2Action(int icon) {
        super(GattUuids.UUID_ICON, new byte[] { (byte)0xfa, 0x01, (byte)icon });
    }
}
