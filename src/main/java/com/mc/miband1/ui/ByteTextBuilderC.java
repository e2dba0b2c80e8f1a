/*
 * Builds a 27-byte string in toString from fixed integers. Each integer is shifted right without
 * sign, then cast to a byte, and the bytes are decoded with the platform default charset. Each
 * call also sets lastValue to the same fixed integer.
 */
package com.mc.miband1.ui;

public class ByteTextBuilderC {
    public int lastValue;
    @Override
    public String toString() {
        // The same integer supplies the last byte, so each call stores the same value in
        // lastValue.
        lastValue = 1698075596;
        byte[] bytes = new byte[27];
        // The cast keeps only the low eight bits of the shifted value; a shift of 24 therefore
        // keeps the top byte of the integer.
        bytes[0] = (byte) (1745918375>>>24);
        bytes[1] = (byte) (1427090862>>>5);
        bytes[2] = (byte) (773894180>>>24);
        bytes[3] = (byte) (1642328899>>>18);
        bytes[4] = (byte) (-1018533038>>>19);
        bytes[5] = (byte) (-1508429755>>>20);
        bytes[6] = (byte) (-913491076>>>3);
        bytes[7] = (byte) (-613166082>>>22);
        bytes[8] = (byte) (221120276>>>21);
        bytes[9] = (byte) (-2015665440>>>4);
        bytes[10] = (byte) (1370258460>>>13);
        bytes[11] = (byte) (-982533410>>>16);
        bytes[12] = (byte) (1837856420>>>24);
        bytes[13] = (byte) (-358515939>>>11);
        bytes[14] = (byte) (-449593941>>>11);
        bytes[15] = (byte) (-1631310805>>>5);
        bytes[16] = (byte) (-637802264>>>1);
        bytes[17] = (byte) (-376347793>>>8);
        bytes[18] = (byte) (-452257583>>>1);
        bytes[19] = (byte) (1486318498>>>15);
        bytes[20] = (byte) (420069348>>>22);
        bytes[21] = (byte) (429172477>>>4);
        bytes[22] = (byte) (531344194>>>23);
        bytes[23] = (byte) (-1730789516>>>22);
        bytes[24] = (byte) (1871427556>>>7);
        bytes[25] = (byte) (248039074>>>17);
        bytes[26] = (byte) (1698075596>>>24);
        // Bytes above 127 may not map one-to-one to characters under the default charset, so the
        // string length can differ from 27.
        return new String(bytes);
    }
}
