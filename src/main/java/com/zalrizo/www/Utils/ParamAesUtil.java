/*
 * Encrypts and decrypts phone-number strings with AES in CBC mode. The output is the lowercase hex
 * of a random 16-byte IV followed by the ciphertext. encryptPhone creates the IV, encrypts the
 * UTF-8 bytes and passes the joined array to byte2Str. decryptPhone reverses this through
 * str2Byte, a length check and the cipher. Each call builds its own Cipher, and the only shared
 * state is the key from AES_KEY and one SecureRandom, so no call order is required.
 */
package com.zalrizo.www.Utils;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 手机号加密：服务器协议里手机号字段（connNo、phone）以密文传输和保存。
 * AES/CBC/PKCS5Padding，128 位密钥 AES_KEY；每次加密取随机 16 字节 IV，
 * 密文 = 小写十六进制（IV + 加密结果），与 ParamSignUtil 的签名同样用 UTF-8 和小写十六进制。
 * 服务器用同一个 AES_KEY 解密；本类只用 JDK，服务器端可以直接调用。
 */
public class ParamAesUtil {

    /**
     * 与服务器约定的密钥（16 个 ASCII 字符 = 128 位）
     */
    public static final String AES_KEY = "Zr2wJ7kR1uKm9Lz5";

    /**
     * PKCS5 padding always adds 1 to 16 bytes, so ciphertext length is a multiple of 16 and at
     * least 16, which is what decryptPhone checks before decrypting.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One shared generator supplies every IV.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 加密手机号；null 或空串原样返回
     */
    public static String encryptPhone(String phone) {
        if (phone == null || phone.length() == 0) {
            return phone;
        }
        try {
            // A fresh random IV per call means the same number encrypts to different text each
            // time, so stored ciphertexts cannot be compared for equality.
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
            // Example: an 11-digit number is 11 UTF-8 bytes, padded to one 16-byte block, so out
            // is 32 bytes and the hex string is 64 characters.
            byte[] encrypted = cipher.doFinal(phone.getBytes(UTF_8));
            // IV goes first, then ciphertext; decryptPhone reads the first 16 bytes back as the
            // IV.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return byte2Str(out);
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked, so a cipher setup failure reaches the caller as a
            // RuntimeException rather than a returned value.
            throw new RuntimeException("手机号加密错误", e);
        }
    }

    /**
     * 解密手机号；null 或空串原样返回。不是本类加密出来的内容（如未加密的旧数据）无法解密，也原样返回。
     */
    public static String decryptPhone(String cipherText) {
        if (cipherText == null || cipherText.length() == 0) {
            return cipherText;
        }
        // Odd length or a non-hex character gives null; e.g. a plain 11-digit number has odd
        // length and is returned as is.
        byte[] data = str2Byte(cipherText);
        // 至少一个 IV 加一个分组，且长度是分组的整数倍
        if (data == null || data.length < IV_LENGTH * 2 || data.length % IV_LENGTH != 0) {
            // Plain digits of even length, e.g. 12 digits, decode to 6 bytes and fail the 32-byte
            // minimum here.
            return cipherText;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The IV comes from the first 16 bytes and the remainder is the ciphertext.
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, UTF_8);
        } catch (GeneralSecurityException e) {
            // Padding or key failures return the input unchanged, so the result alone does not
            // show whether decryption happened.
            return cipherText;
        }
    }

    /**
     * Uses the UTF-8 bytes of AES_KEY directly as key material with no derivation, so its byte
     * length sets the AES key size.
     */
    private static SecretKeySpec getKey() {
        return new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES");
    }

    private static String byte2Str(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking maps a signed byte to 0 to 255; e.g. -1 becomes 255 and prints ff instead of
            // ffffffff.
            int temp = b & 0xff;
            // Values below 16 print as one hex digit, so a 0 is prepended to keep two characters
            // per byte; e.g. 10 becomes 0a.
            if (temp < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(temp));
        }
        return sb.toString();
    }

    /**
     * 十六进制转字节，不是合法的十六进制时返回 null
     */
    private static byte[] str2Byte(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            // Character.digit returns -1 for a non-hex character and accepts both upper and lower
            // case.
            int high = Character.digit(hex.charAt(i * 2), 16);
            int low = Character.digit(hex.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            // Example: 'a' and '3' give 10 and 3, so (10 << 4) | 3 = 163, stored as byte -93.
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
