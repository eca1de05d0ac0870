/*
 * Encrypts strings to Base64 text and decrypts them back, using one fixed AES key and UTF-8 on
 * both sides. A fresh Cipher is created for each call.
 */
package com.welrivel.common.safe;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description : 本地数据加解密（AES，Base64文本），null原样返回
 */
public class SafeUtils {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final SecretKeySpec KEY = new SecretKeySpec("DaShunCheClient!".getBytes(StandardCharsets.UTF_8), "AES");

    private SafeUtils() {
    }

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        // For example, a 5-byte string pads to one 16-byte block, which encodes to 24 Base64
        // characters; an empty string also gives one full block.
        byte[] bytes = doFinal(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String decrypt(String cipherText) {
        if (cipherText == null) {
            return null;
        }
        // Malformed Base64 throws IllegalArgumentException before decryption starts.
        byte[] bytes = doFinal(Cipher.DECRYPT_MODE, Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(mode, KEY);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // Any cipher error, such as input whose length is not a multiple of 16 bytes, surfaces
            // as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
