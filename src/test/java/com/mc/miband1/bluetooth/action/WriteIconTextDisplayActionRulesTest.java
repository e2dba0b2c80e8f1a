/*
 * Checks the bytes WriteIconTextDisplayAction builds for a notification shown on the band.
 * buildTextPayload turns three strings into zero-terminated fields within byte budgets chosen from
 * its last two arguments. writeTextHeader writes a header holding the icon id and three fields,
 * padded with zeros. The helpers build the expected byte arrays.
 */
package com.mc.miband1.bluetooth.action;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/** The notification text block and header that go to the band. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // plain byte building, no app start
public class WriteIconTextDisplayActionRulesTest {

    private static String repeat(char c, int n) {
        // n copies of c, made by replacing the NUL chars of an n-length string.
        return new String(new char[n]).replace('\0', c);
    }

    private static byte[] fields(String... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String part : parts) {
            // Writes each part's bytes and then a 0. part.length() equals the byte count only for
            // single-byte characters, which are all these tests use.
            out.write(part.getBytes(), 0, part.length());
            out.write(0);
        }
        return out.toByteArray();
    }

    @Test
    public void appNameIsCappedTitleTakesTheRestAndTextIsCutWithDots() {
        // maxLines other than 2 forces the 240-byte budget: app name 30, title 210, text 30.
        byte[] payload = WriteIconTextDisplayAction.buildTextPayload(
                repeat('T', 300), repeat('x', 40), repeat('a', 40), 1, 999);

        // In payload order: 300 T's are cut to 210 without dots, 40 x's are cut to 27 plus three
        // dots for 30 bytes, and 40 a's are cut to 30 without dots.
        assertArrayEquals(fields(repeat('T', 210), repeat('x', 27) + "...", repeat('a', 30)), payload);
    }

    @Test
    public void textBudgetOfThreeBytesLeavesOnlyTheTerminator() {
        // The 10-character first string is kept whole, while "hello" and the null third string
        // each come out as an empty field.
        byte[] payload = WriteIconTextDisplayAction.buildTextPayload("0123456789", "hello", null, 2, 13);

        assertArrayEquals(fields("0123456789", "", ""), payload);
    }

    @Test
    public void unlistedIconAbove900GoesAsMinusOneAndHeaderIsPaddedTo18() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 950 is above 900 and is written as 0xFF. The bytes are 0xFA, 1 and the icon byte, then
        // t, b and n each zero-terminated (9 bytes), then zeros up to 18 bytes.
        WriteIconTextDisplayAction.writeTextHeader(out, "t".getBytes(), "b".getBytes(), "n".getBytes(), 950, null);

        assertArrayEquals(new byte[]{(byte) 0xFA, 1, (byte) 0xFF, 't', 0, 'b', 0, 'n', 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0}, out.toByteArray());
    }
}
