package com.mc.miband1.keys;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Elliptic-curve Diffie-Hellman on the binary curve B-163 (sect163r2), with keys laid out as the
 * band's pairing keys are: a private key of six little-endian 32-bit words (24 bytes) and a point
 * of two such coordinates, x then y (48 bytes). The curve arithmetic is the served BouncyCastle's.
 */
public class Ecdh {

    private static final int WORD_BYTES = 24;
    private static final int CURVE_DEGREE = 163;

    private final ECCurve curve;

    public Ecdh() {
        X9ECParameters parameters = CustomNamedCurves.getByName("sect163r2");
        curve = parameters.getCurve();
    }

    /**
     * The shared point of privateKey and the other side's publicKey, as x then y (48 bytes).
     * Private key bits above the curve degree are not used; a public key off the curve is refused.
     */
    public byte[] generateSecret(byte[] privateKey, byte[] publicKey) {
        ECPoint point = curve.validatePoint(readWords(publicKey, 0), readWords(publicKey, WORD_BYTES));
        BigInteger scalar = readWords(privateKey, 0).and(BigInteger.ONE.shiftLeft(CURVE_DEGREE).subtract(BigInteger.ONE));
        ECPoint shared = curve.getInfinity();
        for (int bit = scalar.bitLength() - 1; bit >= 0; bit--) {
            shared = shared.twice();
            if (scalar.testBit(bit)) shared = shared.add(point);
        }
        shared = shared.normalize();
        if (shared.isInfinity()) throw new IllegalArgumentException("shared point at infinity");
        byte[] secret = new byte[WORD_BYTES * 2];
        writeWords(shared.getAffineXCoord().toBigInteger(), secret, 0);
        writeWords(shared.getAffineYCoord().toBigInteger(), secret, WORD_BYTES);
        return secret;
    }

    private static BigInteger readWords(byte[] data, int offset) {
        byte[] bigEndian = new byte[WORD_BYTES + 1];
        for (int i = 0; i < WORD_BYTES; i++) bigEndian[WORD_BYTES - i] = data[offset + i];
        return new BigInteger(bigEndian);
    }

    private static void writeWords(BigInteger value, byte[] out, int offset) {
        byte[] bigEndian = value.toByteArray();
        for (int i = 0; i < WORD_BYTES && i < bigEndian.length; i++) out[offset + i] = bigEndian[bigEndian.length - 1 - i];
    }
}
