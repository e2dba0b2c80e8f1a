/*
 * Checks a signature over str2, using a Base64 X.509-encoded public key in str and a Base64
 * signature in str3. It returns true only when Signature.verify succeeds. Empty input, a bad key
 * spec, undecodable signature Base64, an invalid key and a SignatureException all end in false. A
 * missing algorithm goes to Preconditions2.throwWrapped.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {
    public static final String KEY_ALGORITHM;
    public static final String SIGNATURE_ALGORITHM;

    static {
        // Both algorithm names are fixed at class load: KEY_ALGORITHM feeds KeyFactory, and
        // SIGNATURE_ALGORITHM feeds Signature.getInstance.
        byte[] bArr = {(byte) (-1456352438 >>> 23), (byte) (1254828503 >>> 7), (byte) (673206074 >>> 21)};
        KEY_ALGORITHM = new String(bArr);
        SIGNATURE_ALGORITHM = new EncodedText(21).toString();
    }

    public static boolean verifySignature(String str, String str2, String str3) {
        // TextUtils.isEmpty treats null as empty, so a null argument also returns false here.
        if (TextUtils.isEmpty(str2) || TextUtils.isEmpty(str) || TextUtils.isEmpty(str3)) {
            new EncodedText(22).toString();
            return false;
        }
        PublicKey publicKey;
        try {
            byte[] keyBytes = Base64.decode(str, 0);
            publicKey = KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            // The false return is reached only if throwWrapped returns normally.
            Preconditions2.throwWrapped(e);
            return false;
        } catch (InvalidKeySpecException e) {
            ErrorReporter.report(e, new String(new byte[]{73, 110, 118, 97, 108, 105, 100, 32, 107, 101, 121, 32, 115,
                    112, 101, 99, 105, 102, 105, 99, 97, 116, 105, 111, 110, 58}));
            return false;
        }
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(str3, 0);
        } catch (IllegalArgumentException e) {
            new String(new byte[]{66, 97, 115, 101, 54, 52, 32, 100, 101, 99, 111, 100, 105, 110, 103, 32, 102, 97,
                    105, 108, 101, 100, 46});
            return false;
        }
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(publicKey);
            // The signed data is str2's bytes in the platform default charset, which is UTF-8 on
            // Android.
            signature.update(str2.getBytes());
            if (!signature.verify(signatureBytes)) {
                new EncodedText(23).toString();
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            Preconditions2.throwWrapped(e);
            return false;
        } catch (InvalidKeyException e) {
            new String(new byte[]{73, 110, 118, 97, 108, 105, 100, 32, 107, 101, 121, 32, 115, 112, 101, 99, 105,
                    102, 105, 99, 97, 116, 105, 111, 110, 46});
            return false;
        } catch (SignatureException e) {
            new String(new byte[]{83, 105, 103, 110, 97, 116, 117, 114, 101, 32, 101, 120, 99, 101, 112, 116, 105,
                    111, 110, 46});
            return false;
        }
    }
}
