/*
 * toString builds three bytes by shifting fixed integers right without sign and keeping each low
 * byte. It sets lastValue to the last integer used.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderP {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderP(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = 944333118;
        byte[] bytes = new byte[3];
        bytes[0] = (byte) (1642596739>>>18);
        bytes[1] = (byte) (-1579529489>>>14);
        bytes[2] = (byte) (944333118>>>23);
        return new String(bytes);
    }
}
