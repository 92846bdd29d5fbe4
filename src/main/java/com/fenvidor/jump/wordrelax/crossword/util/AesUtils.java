/*
 * Symmetric AES helpers in CBC mode with PKCS5 padding that use the same fixed IV string for both
 * directions and pass ciphertext around as Base64 text. Any exception, such as a bad key length,
 * malformed Base64 or wrong padding, is swallowed and reported as a null return, so callers must
 * check for null.
 */
package com.fenvidor.jump.wordrelax.crossword.util;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    public static String aesDecrypt(String key, String dst)  {
        try {
            // The key's bytes become the AES key directly, so they must be 16, 24 or 32 bytes
            // long; any other length makes init throw, and the method returns null.
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("5481649756531687".getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = android.util.Base64.decode(dst, android.util.Base64.DEFAULT);
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * aes加密
     *
     * @param key 加密使用的key
     * @param dst 需要加密的内容
     *
     * @return 加密后的内容
     */
    public static String aesEncrypt(String key, String dst) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec("5481649756531687".getBytes());//使用CBC模式，需要一个向量iv，可增加加密算法的强度
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(dst.getBytes("utf-8"));
            // Android's Base64 DEFAULT flags wrap the encoded output with line breaks, and
            // aesDecrypt decodes it with the same flags.
            return new String(android.util.Base64.encode(encrypted, android.util.Base64.DEFAULT));
        } catch (Exception e) {

        }
        return null;
    }

}
