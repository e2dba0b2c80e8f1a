/*
 * Carries a payload with a null UUID plus a short value read through getValue; WriteAction clones
 * the bytes.
 */
package com.mc.miband1.bluetooth.action;

public class WriteEncryptAction extends WriteAction {

    public final short value;

    public WriteEncryptAction(short value, byte[] data) {
        super(null, data);

        this.value = value;
    }

    public short getValue() {
        return value;
    }
}
