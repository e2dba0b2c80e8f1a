/*
 * Builds a four-character string in toString by taking the low eight bits of fixed integers after
 * unsigned right shifts. It also stores a fixed number in lastValue; the activity is held but not
 * used there.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderA {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderA(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = 1648367369;
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (1686207749>>>11);
        bytes[1] = (byte) (980635937>>>23);
        bytes[2] = (byte) (-1759052043>>>12);
        bytes[3] = (byte) (1648367369>>>4);
        return new String(bytes);
    }
}
