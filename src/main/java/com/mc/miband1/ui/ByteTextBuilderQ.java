/*
 * toString assembles six bytes, each the low eight bits of a fixed integer after an unsigned
 * shift. It decodes them with the default charset and sets lastValue to the source of the final
 * byte.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderQ {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderQ(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = -1017797932;
        byte[] bytes = new byte[6];
        bytes[0] = (byte) (580369288>>>15);
        bytes[1] = (byte) (1265002475>>>12);
        bytes[2] = (byte) (1870765196>>>6);
        bytes[3] = (byte) (1833119659>>>11);
        bytes[4] = (byte) (-1367484685>>>21);
        bytes[5] = (byte) (-1017797932>>>10);
        return new String(bytes);
    }
}
