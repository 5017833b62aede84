/*
 * Enciphers the high score text with AES and carries it as Base64, and reverses both steps; each
 * call builds a fresh Cipher through aes, so no state is kept between calls and one passphrase
 * always yields one key.
 */
package com.brataren.threecolors;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stored high score's format: AES with a key made from the passphrase, as Base64 text.
 * decipher throws on text that cipher did not make with that key.
 */
public class HighScoreCipher
{
    public static String cipher(String key, String text) throws Exception
    {
        return Base64.encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public static String decipher(String key, String text) throws Exception
    {
        return new String(aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)), "UTF-8");
    }

    private static Cipher aes(int mode, String key) throws Exception
    {
        // SHA-256 turns a passphrase of any length into 32 bytes, so the key is always a 256-bit
        // AES key.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(mode, new SecretKeySpec(hash, "AES"));
        return aes;
    }
}
