/*
 * Turns a string into Base64 text of its RSA encryption under the embedded X.509 public key, with
 * PKCS#1 v1.5 padding.
 */
package cn.weldarex.busmanager.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords with the server's RSA public key before they are sent.
 */
public class RSAUtils {
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzKAs6dMWwh28t+qPrS/SBeu6zSv91hjxJfU1P5XQ8YKZvSIkHaDsUV9YuOrKiB2SbAS+R5UUfEaySxLvj4DZnvKki+HGcLMKW6jf44vYBvRy6e1e0kOtLnsdolXae1yGbp3BnXOeJAHPAxt43LQSib6o5dUsAcwDHIVtg3PBMWwIDAQAB";

    public static String encryptByPublicKey(String data) {
        try {
            // The key is decoded and parsed again on every call.
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // NO_WRAP keeps the result on one line. Input longer than the key size allows makes
            // doFinal throw, and null data also fails; both leave as IllegalStateException.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
