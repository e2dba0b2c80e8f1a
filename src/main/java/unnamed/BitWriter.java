/*
 * Packs values most-significant bit first into bytes on a ByteArrayOutputStream. writeBits appends
 * bits, and flushPartialByte writes a trailing byte that is not yet full.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class BitWriter {

	/**
	 * Entry n-1 keeps the top n bits of a byte.
	 */
	public final byte[] bitMasks = { -128, -64, -32, -16, -8, -4, -2, -1 };
	public final ByteArrayOutputStream buffer;
	public int bitCount;
	public byte pendingByte;

	public BitWriter() {
		buffer = new ByteArrayOutputStream();
	}

	public BitWriter(ByteArrayOutputStream buffer) {
		this.buffer = buffer;
	}

	public final void flushPartialByte() {
		if ( bitCount > 0 ) {
			buffer.write( pendingByte );
		}
	}

	public final void writeBits(int numBits, long bitstring) {
		while ( numBits > 0 ) {
			int availableBits = Math.min( 8 - bitCount, numBits );

			long extracted;
			if ( numBits > 8 ) {
				extracted = bitstring >> ( numBits - 8 );
			}
			else {
				extracted = bitstring << ( 8 - numBits );
			}

			// For example, writeBits(3, 5) on a fresh writer computes 5 << 5 = 0xA0, masks it with
			// the 3-bit entry, and leaves pendingByte 0xA0 with bitCount 3.
			long maskedBits = extracted & bitMasks[ availableBits -1 ];

			pendingByte = (byte) ( ( maskedBits >> bitCount ) | pendingByte );
			bitCount += availableBits;
			numBits -= availableBits;

			if ( bitCount == 8 ) {
				buffer.write( pendingByte );
				bitCount = 0;
				pendingByte = 0;
			}
		}

	}


}
