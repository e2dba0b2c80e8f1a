/*
 * Returns a six-byte string from toString, where each byte is the low eight bits of a fixed
 * integer after an unsigned shift. lastValue is set to the integer behind the last byte.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderL {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderL(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = -1304681255;
        byte[] bytes = new byte[6];
        bytes[0] = (byte) (-214657026>>>7);
        bytes[1] = (byte) (943245528>>>9);
        bytes[2] = (byte) (1727778632>>>20);
        bytes[3] = (byte) (-1525635490>>>1);
        bytes[4] = (byte) (-431991370>>>20);
        bytes[5] = (byte) (-1304681255>>>1);
        return new String(bytes);
    }
}
