/*
 * Write action for BleUuids.uuid29 whose three-byte payload ends with the icon argument, cut down
 * to its low byte.
 */
package com.mc.miband1.bluetooth.action;

import unnamed.BleUuids;

public class IconV2Action extends WriteAction {

    public IconV2Action(int icon) {
        super(BleUuids.uuid29, new byte[] { (byte)0xfa, 0x01, (byte)icon });
    }
}
