/*
 * toString decodes three bytes taken from fixed integers by unsigned shift and cast. lastValue
 * receives the integer that supplies the last byte.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderN {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderN(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = -707110179;
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (-1327577612>>>9);
        bytes[1] = (byte) (948128575>>>11);
        bytes[2] = (byte) (-707110179>>>1);
        return new String(bytes);
    }
}
