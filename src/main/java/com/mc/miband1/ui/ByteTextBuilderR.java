/*
 * toString builds an eight-byte string from fixed integers, each shifted right without sign and
 * cut to its low byte, then decodes it with the default charset. lastValue is set to the integer
 * behind the final byte; the activity field is held but not read.
 */
package com.mc.miband1.ui;

import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class ByteTextBuilderR {
    public final WebBrowserActivity activity;
    public int lastValue;

    public ByteTextBuilderR(WebBrowserActivity activity){
        this.activity = activity;
    }

    @Override
    public String toString() {
        lastValue = -600422089;
        byte[] bytes = new byte[8];
        bytes[0] = (byte) (574399969>>>5);
        bytes[1] = (byte) (211145861>>>10);
        bytes[2] = (byte) (-838102798>>>21);
        bytes[3] = (byte) (-2140897253>>>16);
        bytes[4] = (byte) (1643165299>>>24);
        bytes[5] = (byte) (-372125442>>>18);
        bytes[6] = (byte) (807028310>>>4);
        bytes[7] = (byte) (-600422089>>>12);
        return new String(bytes);
    }
}
