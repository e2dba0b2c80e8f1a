/*
 * Assembles a 38-byte string in toString from fixed integers. Each integer is shifted right
 * without sign and only its low eight bits are kept. The bytes are decoded with the platform
 * default charset, and lastValue is set to the integer that feeds the last byte.
 */
package com.mc.miband1.ui;

public class ByteTextBuilderD {
    public int lastValue;
    @Override
    public String toString() {
        lastValue = -88650038;
        // The array size must match the number of assignments below; any index left unset stays
        // zero and becomes a NUL character in the result.
        byte[] bytes = new byte[38];
        // ">>>" fills with zeros, so negative integers shift the same way as positive ones; the
        // cast then drops all but the low eight bits.
        bytes[0] = (byte) (668134194>>>9);
        bytes[1] = (byte) (-307242088>>>6);
        bytes[2] = (byte) (-875600182>>>4);
        bytes[3] = (byte) (595562318>>>19);
        bytes[4] = (byte) (-1313445959>>>23);
        bytes[5] = (byte) (225883268>>>12);
        bytes[6] = (byte) (-856201030>>>2);
        bytes[7] = (byte) (-1660102072>>>13);
        bytes[8] = (byte) (2125351647>>>13);
        bytes[9] = (byte) (852678246>>>23);
        bytes[10] = (byte) (-557058760>>>17);
        bytes[11] = (byte) (1885564045>>>11);
        bytes[12] = (byte) (-524038477>>>11);
        bytes[13] = (byte) (1658780209>>>24);
        bytes[14] = (byte) (-1740223190>>>22);
        bytes[15] = (byte) (57775283>>>19);
        bytes[16] = (byte) (-163046390>>>20);
        bytes[17] = (byte) (-1040139841>>>10);
        bytes[18] = (byte) (1664297305>>>24);
        bytes[19] = (byte) (-1825709578>>>13);
        bytes[20] = (byte) (1832338281>>>3);
        bytes[21] = (byte) (-1193479074>>>1);
        bytes[22] = (byte) (-1075573371>>>2);
        bytes[23] = (byte) (-157174606>>>10);
        bytes[24] = (byte) (1640948572>>>24);
        bytes[25] = (byte) (-1923952810>>>5);
        bytes[26] = (byte) (751153173>>>21);
        bytes[27] = (byte) (1662235882>>>7);
        bytes[28] = (byte) (-640462509>>>18);
        bytes[29] = (byte) (1905626052>>>14);
        bytes[30] = (byte) (-1724742655>>>16);
        bytes[31] = (byte) (721609916>>>2);
        bytes[32] = (byte) (-95532609>>>13);
        bytes[33] = (byte) (-840361636>>>6);
        bytes[34] = (byte) (835467238>>>18);
        bytes[35] = (byte) (2028727563>>>17);
        bytes[36] = (byte) (-215260471>>>11);
        // The last byte comes from the same integer stored in lastValue at the top of the method.
        bytes[37] = (byte) (-88650038>>>12);
        // Decoding uses the default charset, so a byte above 127 can decode differently, and the
        // length may not be 38, if that charset changes.
        return new String(bytes);
    }
}
