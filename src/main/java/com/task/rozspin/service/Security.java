/*
 * String-level crypto helpers used by the request code and the URL code. encData and decData apply
 * AES/ECB/PKCS5Padding with a key taken from the raw bytes of a String and move the ciphertext
 * through Base64. getRandomData produces the 16-character keys that CallApi pairs with them; as
 * ASCII these give exactly 16 bytes, an AES-128 key. decryptUrlPart works separately: it
 * DES-decrypts Base64 byte arrays with a fixed embedded key and falls back to the input text on
 * any failure.
 */
package com.task.rozspin.service;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Security {

    /**
     * Reverse of encData: Base64-decodes the input, then decrypts it with the same key string,
     * which must be 16, 24 or 32 bytes. Any failure, such as a wrong key or corrupt input, is
     * printed and rethrown as IllegalArgumentException.
     */
    public static String decData(String strData, String strKey) {
        byte[] decrypted = null;
        try {
            SecretKeySpec skeyspec = new SecretKeySpec(strKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeyspec);
            byte[] encrypted = Base64.decodeBase64(strData.getBytes());

            decrypted = cipher.doFinal(encrypted);
        } catch (Exception e) {
            System.out.println(e.toString());
            throw new IllegalArgumentException(e);
        }

        // Bytes become text in the platform default charset, matching the getBytes() used in
        // encData.
        return new String(decrypted);
    }

    /**
     * Draws 16 characters uniformly from 36 lowercase letters and digits with SecureRandom, so
     * there are 36^16, about 8e24, possible keys.
     */
    public static String getRandomData() {
        StringBuilder sb = new StringBuilder();
        char[] chars = "abcdefghijklmnopqrstuvwxyz0123456789".toCharArray();
        Random random = new SecureRandom();
        for (int i = 0; i < 16; i++) {
            int nIndex = random.nextInt(chars.length);
            sb.append(chars[nIndex]);
        }
        return sb.toString();
    }

    /**
     * Encrypts the default-charset bytes of strData and returns the ciphertext as Base64 text;
     * unlike decData, exceptions are caught and printed here instead of being rethrown.
     */
    public static String encData(String strData, String strKey) {
        byte[] dataToSend = null;
        try {
            SecretKeySpec skeyspec = new SecretKeySpec(strKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeyspec);
            dataToSend = cipher.doFinal(strData.getBytes());
        } catch (Exception e) {
            System.out.println(e.toString());
        }

        return new String(Base64.encodeBase64(dataToSend));
    }

    /**
     * The input is the ASCII text of Base64 ciphertext, and the DEFAULT-mode decoder accepts a
     * trailing line break. DESKeySpec uses only the first 8 bytes of the key string.
     */
    public static String decryptUrlPart(byte[] data) {
        String base64encodeddata = new String(data, StandardCharsets.UTF_8);
        try {
            String k = "aIbdNmfPPGX/a8blalCQwyYkufjzRB4DsE9eo+encnaywMuWmY=aqwdarcam";
            DESKeySpec dks = new DESKeySpec(k.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey key = skf.generateSecret(dks);
            // decrypt an base64encodeddata
            byte[] decodedvalue = android.util.Base64.decode(base64encodeddata, android.util.Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decryptvalueinbyte = cipher.doFinal(decodedvalue);
            return new String(decryptvalueinbyte);
        } catch (Exception ignored) {
        }
        // On any failure the Base64 text itself is returned, so a bad array yields its undecrypted
        // text instead of an exception.
        return base64encodeddata;
    }
}
