/*
 * toString decodes four bytes, each the low byte of a fixed integer shifted right without sign.
 * lastValue takes the integer that feeds the final byte; the activity goes unused.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderM {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderM(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = 411998175;
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (-234514850>>>1);
        bytes[1] = (byte) (1169082436>>>9);
        bytes[2] = (byte) (651109998>>>20);
        bytes[3] = (byte) (411998175>>>7);
        return new String(bytes);
    }
}
