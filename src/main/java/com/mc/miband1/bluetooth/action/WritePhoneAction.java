package com.mc.miband1.bluetooth.action;

/**
 * WriteAction executed on the cellphone
 */
public abstract class WritePhoneAction extends WriteAction {
}
