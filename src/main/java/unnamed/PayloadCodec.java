/*
 * Encrypts and decrypts framed payloads using per-key state looked up in KeyStore2.store under
 * key. That state holds the base key bytes, an outgoing sequence and the last accepted incoming
 * sequence. encode appends the current sequence and a CRC32 of payload plus sequence, zero-pads to
 * 16-byte blocks and runs CryptoUtil in mode 1. decodePayload runs mode 2, checks the CRC and
 * accepts only sequences within a forward window of the stored one. Both get the cipher key from
 * deriveKey, and encode never advances the sequence itself; incrementCounter does that.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

public final class PayloadCodec {
    /**
     * Lookup key into KeyStore2.store; when no header is stored under it, each method logs and
     * returns null or does nothing.
     */
    public final String key;

    public PayloadCodec(String key) {
        this.key = key;
    }

    // The companion transport's content encoding is not in the checkout, so content is handed on as it came.
    public static String decodeString(String content) {
        return content;
    }

    // The companion transport's payload encoding is not in the checkout, so the bytes are handed on as they came.
    public static byte[] decodeBytes(byte[] payload) {
        return payload;
    }

    public final void incrementCounter() {
        KeyStore2 keyStore = KeyStore2.instance;
        // Throws NullPointerException if KeyStore2.instance has not been set.
        keyStore.getClass();
        XorDecodedHeader header = (XorDecodedHeader) KeyStore2.store.get(this.key);

        if (header != null) {
            // The sequence number wraps around at 2^32 - 1
            synchronized (header) {
                // Example: 4294967294 steps to 0. The lock, also taken in encode and
                // decodePayload, keeps concurrent increments from losing an update.
                header.sequence = (header.sequence + 1L) % 4294967295L;
            }
        }
    }

    public final byte[] encode(int desCounter, byte[] payload) {
        KeyStore2 keyStore = KeyStore2.instance;
        keyStore.getClass();
        XorDecodedHeader header = (XorDecodedHeader) KeyStore2.store.get(this.key);

        if (header != null) {
            long sequence;
            synchronized (header) {
                sequence = header.sequence;
            }
            // Writes the sequence as 4 bytes after the payload; the CRC below covers both.
            byte[] concat1=AppUtils2.concat(payload,ByteUtils2.longToBytes(4,sequence));
            int crc1=concat1.length;
            CRC32 crc2=new CRC32();
            crc2.update(concat1,0,crc1);
            long keyCRC= crc2.getValue();
            byte[] keyFinal=deriveKey(desCounter);
            // Frame before padding: payload, 4-byte sequence, 4-byte CRC.
            byte[] concat3=AppUtils2.concat(concat1,ByteUtils2.longToBytes(4,keyCRC));
            // Pad with zeros up to a multiple of the 16-byte block size
            int lbDiff= 16 - (concat3.length % 16);
            // The second modulo turns a full pad of 16 into 0: a length of 24 pads 8 bytes, and a
            // length of 32 pads none.
            int remainder=(lbDiff) % 16;
            byte[] encrypted = CryptoUtil.process(AppUtils2.concat(concat3,new byte[remainder]),1,keyFinal);
            if(encrypted!=null){
                return encrypted;
            } else {
                Logger5.log("null");
                return null;
            }
        } else {
            Logger5.log("");
            return null;
        }
    }

    public final byte[] decodePayload(int desCounter, int aesCounter, byte[] encryptedPayload) {
        byte[] masterKey = this.deriveKey(desCounter);
        byte[] decryptedData = CryptoUtil.process(encryptedPayload, 2, masterKey);

        if (decryptedData != null) {
            byte[] payloadContent = decryptedData;
            ByteReader decryptBuffer = new ByteReader(payloadContent);
            // aesCounter gives the plaintext payload length; the two longs read next are taken as
            // the sequence and the CRC that encode placed after it.
            payloadContent = decryptBuffer.readBytes(aesCounter);

            long decryptedPayload = decryptBuffer.readLong();
            long decryptedKey = decryptBuffer.readLong();

            // Rebuilds payload plus 4-byte sequence exactly as encode hashed it, so a matching CRC
            // ties the sequence to the content.
            byte[] transformedPayload = AppUtils2.concat(payloadContent, ByteUtils2.longToBytes(4, decryptedPayload));

            CRC32 ca3 = new CRC32();
            byte[] concatenatedPayload = transformedPayload;
            ca3.update(concatenatedPayload, 0, concatenatedPayload.length);
            long encodedLongHash = ca3.getValue();
            if (encodedLongHash != decryptedKey) {
                Logger5.log("");
                return null;
            } else if (payloadContent.length == 0) {
                Logger5.log("");
                return null;
            } else {
                KeyStore2 keyStore = KeyStore2.instance;
                keyStore.getClass();
                XorDecodedHeader t = (XorDecodedHeader)KeyStore2.store.get(this.key);

                if (t != null) {
                    boolean valid = false;
                    // Accept only sequence numbers at most 100000 ahead of the last one, modulo 2^32 - 1
                    synchronized (t) {
                        // Adding 4294967295 before the modulo keeps the difference non-negative
                        // across the wrap; for example, a stored 4294967290 and a received 5 give
                        // an offset of 10, which is accepted.
                        long offset = (decryptedPayload - t.timestamp + 4294967295L) % 4294967295L;
                        if(offset<=100000L){
                            valid=true;
                        }
                        if(valid){
                            // Only an accepted sequence moves the stored mark, and it does so
                            // under the same lock as the check.
                            t.timestamp=decryptedPayload;
                        }
                    }
                    if(valid){
                        return payloadContent;
                    } else {
                        Logger5.log("");
                        return null;
                    }
                } else {
                    Logger5.log("");
                    return null;
                }
            }
        } else {
            Logger5.log("null");
            return null;
        }
    }

    public final byte[] deriveKey(int desCounter) {
        KeyStore2.instance.getClass();
        XorDecodedHeader t = (XorDecodedHeader) KeyStore2.store.get(this.key);

        if (t != null) {
            byte[] a=t.payload;
            List<Byte> result = new ArrayList(a.length);
            for (byte b : a) {
                // Each key byte is XORed with the low 8 bits of desCounter; for example, 0x5A with
                // counter 0x0F gives 0x55.
                int n3 = (byte) (b ^ (byte) desCounter);
                result.add((byte) n3);
            }
            return AppUtils2.toByteArray(result);
        } else {
            Logger5.log("");
            return null;
        }
    }
}
