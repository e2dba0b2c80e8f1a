/*
 * Writes LZW codes as a bit stream, least significant bits first. Each code is ORed in above the
 * bits still pending, and whole bytes are moved into outBuffer. The code width grows once freeCode
 * passes maxCode, and goes back to initCodeSize when resetPending is set.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

// Packs variable-width codes into data sub-blocks of at most 254 bytes
public final class LzwEncoder {

    public byte[] inBuffer;
    public int nextCode;
    public int tableSize;
    public int codeSize;
    public int maxCode;
    public int[] prefixTable;
    public int freeCode;
    public boolean resetPending;
    public int initCodeSize;
    public int clearCode;
    public int endCode;

    public int bitBuffer;

    public int bitCount;

    public int[] bitMasks;

    public int outLength;

    public byte[] outBuffer;

    public final void writeToOutput(int code, FileOutputStream fileOutputStream) throws IOException {
        // Keeps only the pending bits selected by bitMasks[bitCount] before the new code is
        // shifted in above them.
        bitBuffer = bitBuffer & bitMasks[bitCount];
        if (bitCount > 0) {
            bitBuffer = bitBuffer | (code << bitCount);
        } else {
            bitBuffer = code;
        }

        // Example: with 3 bits pending and codeSize 9, bitCount becomes 12, one byte is emitted
        // and 4 bits stay in bitBuffer.
        bitCount += codeSize;
        while (bitCount >= 8) {
            outBuffer[outLength] = (byte) (bitBuffer & 255);
            outLength++;
            if (outLength >= 254 && outLength > 0) {
                fileOutputStream.write(outLength);
                fileOutputStream.write(outBuffer, 0, outLength);
                outLength = 0;
            }

            bitBuffer >>= 8;
            bitCount -= 8;
        }

        // The width change applies from the next code on, since this code was already written with
        // the old codeSize.
        if (freeCode > maxCode || resetPending) {
            if (resetPending) {
                maxCode = (1 << (codeSize = initCodeSize)) - 1;
                resetPending = false;
            } else {
                ++codeSize;
                if (codeSize == 12) {
                    maxCode = 4096;
                } else {
                    maxCode = (1 << codeSize) - 1;
                }
            }
        }

        // The end code flushes the last partial byte and any unwritten sub-block, so nothing stays
        // buffered.
        if (code == endCode) {
            while (bitCount > 0) {
                outBuffer[outLength] = (byte) (bitBuffer & 255);
                outLength++;
                if (outLength >= 254 && outLength > 0) {
                    fileOutputStream.write(outLength);
                    fileOutputStream.write(outBuffer, 0, outLength);
                    outLength = 0;
                }

                bitBuffer >>= 8;
                bitCount -= 8;
            }

            if (outLength > 0) {
                fileOutputStream.write(outLength);
                fileOutputStream.write(outBuffer, 0, outLength);
                outLength = 0;
            }
        }

    }
}
