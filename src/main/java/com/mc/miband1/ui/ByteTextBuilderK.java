/*
 * Produces a six-byte string in toString by shifting fixed integers right without sign and keeping
 * each low byte. It records a fixed value in lastValue; the activity is stored but unused there.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderK {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderK(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = 2120612276;
        byte[] bytes = new byte[6];
        bytes[0] = (byte) (800107349>>>24);
        bytes[1] = (byte) (412791734>>>3);
        bytes[2] = (byte) (-405979722>>>13);
        bytes[3] = (byte) (849596915>>>23);
        bytes[4] = (byte) (1196259272>>>8);
        bytes[5] = (byte) (2120612276>>>13);
        return new String(bytes);
    }
}
