/*
 * Converts strings to and from Base64-encoded AES/CBC/PKCS5Padding ciphertext with a key and IV
 * from the caller; encrypt and decrypt both go through crypt, which builds a new Cipher on each
 * call.
 */
package app.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * 解密
     */
    public static String decrypt(String encryptedData, byte[] keyBytes, byte[] ivBytes) throws Exception {
        byte[] data = Base64.getDecoder().decode(encryptedData);
        byte[] decryptData = crypt(data, keyBytes, ivBytes, Cipher.DECRYPT_MODE);
        return new String(decryptData);
    }

    /**
     * 加密
     */
    public static String encrypt(String data, byte[] keyBytes, byte[] ivBytes) throws Exception {
        byte[] encryptData = crypt(data.getBytes(StandardCharsets.UTF_8), keyBytes, ivBytes, Cipher.ENCRYPT_MODE);
        return Base64.getEncoder().encodeToString(encryptData);
    }

    /**
     * AES加解密
     *
     * @param data 待处理的数据
     * @param keys 密钥
     * @return byte[] 加解密后的数据
     */
    public static byte[] crypt(byte[] data, byte[] keys, byte[] ivs, int flag) throws Exception {
        //加解密类：Cipher；改变加解密的方式时该参数改变即可"/CBC/PKCS5Padding"
        Cipher cipher = Cipher.getInstance("AES" + "/CBC/PKCS5Padding");
        //创建秘密密钥
        SecretKeySpec key = new SecretKeySpec(keys, "AES");
        IvParameterSpec iv = new IvParameterSpec(ivs);
        // The key must be 16, 24 or 32 bytes and the IV 16 bytes or init throws; on decrypt, a
        // wrong key or bad padding makes doFinal throw.
        cipher.init(flag, key, iv);
        return cipher.doFinal(data);
    }

}
