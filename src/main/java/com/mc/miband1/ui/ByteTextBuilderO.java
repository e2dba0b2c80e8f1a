/*
 * toString turns three fixed integers into bytes by unsigned right shift and cast, then decodes
 * them. lastValue records the integer used for the final byte.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderO {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderO(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = -448454165;
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (635323874>>>18);
        bytes[1] = (byte) (-1315286865>>>18);
        bytes[2] = (byte) (-448454165>>>2);
        return new String(bytes);
    }
}
