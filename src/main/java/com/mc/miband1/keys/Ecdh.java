package com.mc.miband1.keys;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

/**
 * Elliptic-curve Diffie-Hellman: the shared secret of one side's private key and the other side's
 * public key, both in their standard encodings (PKCS#8 and X.509), which carry the curve.
 */
public class Ecdh {

    public byte[] generateSecret(byte[] privateKey, byte[] publicKey) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("EC");
        PrivateKey ownKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateKey));
        PublicKey otherKey = factory.generatePublic(new X509EncodedKeySpec(publicKey));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ownKey);
        agreement.doPhase(otherKey, true);
        return agreement.generateSecret();
    }
}
