/*
 * Provides one-way digests and symmetric encryption for strings. The digest methods hash the input
 * bytes once through MessageDigest and return lowercase hex. If the algorithm or charset is
 * unavailable, they print the stack trace and return null. The cipher methods derive a JCE key by
 * seeding a SHA1PRNG-driven KeyGenerator with the key string's bytes, then run Cipher in encrypt
 * or decrypt mode and carry the ciphertext as URL-safe Base64. The fixed-length variants place the
 * ciphertext in a block of a set size, together with a length marker and random filler, so
 * different plaintexts give outputs of equal length.
 */
package com.belvalin.wssip.framework.utils;

import java.io.UnsupportedEncodingException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncryptUtils {

    private static final Logger logger = LoggerFactory.getLogger(EncryptUtils.class);

    /*+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /*                               不可逆加密 Irreversible Encryption                      */
    /*+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /**
     * 默认加密方式md5 (16字节长度)
     */
    public static String encryptMd5(String strSrc) {
        // Uses the platform default charset for the input; on an unknown algorithm the exception
        // is only printed and the caller gets null.
        try {
            return encrypt(strSrc, "MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 默认加密方式md5 (16字节长度)
     */
    public static String encryptMd5(String strSrc, String charsetName) {
        try {
            return encrypt(strSrc, "MD5", charsetName);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Also the fallback algorithm in hash when the caller passes a null or empty name.
     */
    public static final String DEFAULT_ALGORITHM = "SHA-1";

    /**
     * 加密方式sha1(40字节长度)
     */
    public static String encryptSha1(String strSrc) {
        try {
            return encrypt(strSrc, DEFAULT_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密方式sha256(64字节长度)
     */
    public static String encryptSha256(String strSrc) {
        try {
            return encrypt(strSrc, "SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /*+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/
    /*                               可逆加密 Reversible Encryption                         */
    /*+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++*/

    // AES(Advanced Encryption Standard)加密，密钥长度由 formatKey 固定为128位
    public static String encryptAes(String key, String src) {

        // Encrypts with the platform default charset and returns URL-safe Base64 without padding;
        // decryptAes must receive that text and the same key string.
        return encryptMode(key, src, "AES");
    }

    public static String decryptAes(String key, String src) {

        return decryptMode(key, src, "AES");
    }

    public static String encryptDes(String key, String src) {

        return encryptMode(key, src, "DES");
    }

    public static String encryptDes(String key, String src, String charsetName) throws UnsupportedEncodingException {

        return encryptMode(key, src, "DES", charsetName);
    }

    /**
     * fixedLength must be from 16 to 255 and large enough to hold the ciphertext plus one marker
     * byte; otherwise a RuntimeException is thrown.
     */
    public static String encryptDesFixedLength(String key, String src, String charsetName, int fixedLength)
            throws UnsupportedEncodingException {

        return encryptFixedLength(key, src, "DES", charsetName, fixedLength);
    }

    public static String decryptDes(String key, String src) {

        return decryptMode(key, src, "DES");
    }

    public static String decryptDes(String key, String src, String charsetName) throws UnsupportedEncodingException {

        return decryptMode(key, src, "DES", charsetName);
    }

    public static String decryptDesFixedLength(String key, String src, String charsetName)
            throws UnsupportedEncodingException {

        return decryptFixedLength(key, src, "DES", charsetName);
    }

    public static String encryptDESede(String key, String src) {

        return encryptMode(key, src, "DESede");
    }

    public static String decryptDESede(String key, String src) {

        return decryptMode(key, src, "DESede");
    }

    public static String encryptBlowfish(String key, String src) {

        return encryptMode(key, src, "Blowfish");
    }

    public static String decryptBlowfish(String key, String src) {

        return decryptMode(key, src, "Blowfish");
    }

    private final static String encrypt(String strSrc, String algorithmName) throws NoSuchAlgorithmException {
        // One unsalted pass; hex doubles the digest length, so MD5's 16 bytes become 32 characters
        // and SHA-256's 32 bytes become 64.
        return Hex.encodeHexString(hash(strSrc.getBytes(), null, algorithmName, 1));
    }

    private final static String encrypt(String strSrc, String algorithmName, String charsetName)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {

        return Hex.encodeHexString(hash(strSrc.getBytes(charsetName), null, algorithmName, 1));
    }

    protected static byte[] hash(byte[] bytes, byte[] salt, String algorithmName, int hashIterations)
            throws NoSuchAlgorithmException {

        // A blank name falls back to SHA-1 instead of failing in MessageDigest.getInstance.
        if (algorithmName == null || algorithmName.equals("")) {
            algorithmName = DEFAULT_ALGORITHM;
        }
        MessageDigest digest = MessageDigest.getInstance(algorithmName);
        // The salt is fed in before the input, so the first digest covers salt followed by bytes.
        if (salt != null) {
            digest.reset();
            digest.update(salt);
        }
        byte[] hashed = digest.digest(bytes);
        // With hashIterations of 1 or less the loop does not run, so the result is always hashed
        // at least once; with 3, the first digest is hashed twice more.
        int iterations = hashIterations - 1; // already hashed once above
        // Iterate remaining number:
        for (int i = 0; i < iterations; i++) {
            digest.reset();
            hashed = digest.digest(hashed);
        }
        return hashed;
    }

    public static String encryptMode(String key, String src, String algorithmName) {

        // Keys and text use the platform default charset, so encrypting and decrypting on machines
        // with different defaults can differ for non-ASCII input.
        return Base64.encodeBase64URLSafeString(encryptMode(key.getBytes(), src.getBytes(), algorithmName));
    }

    public static String encryptMode(String key, String src, String algorithmName, String charsetName)
            throws UnsupportedEncodingException {

        return Base64.encodeBase64URLSafeString(encryptMode(key.getBytes(charsetName), src.getBytes(charsetName),
                algorithmName));
    }

    public static String decryptMode(String key, String src, String algorithmName) {

        // Base64.decodeBase64 accepts the URL-safe alphabet produced by encryptMode, so the two
        // round-trip.
        return new String(decryptMode(key.getBytes(), Base64.decodeBase64(src), algorithmName));
    }

    public static String decryptMode(String key, String src, String algorithmName, String charsetName)
            throws UnsupportedEncodingException {

        return new String(decryptMode(key.getBytes(charsetName), Base64.decodeBase64(src), algorithmName), charsetName);
    }

    public static String encryptFixedLength(String key, String src, String algorithmName, String charsetName,
            int fixedLength) throws UnsupportedEncodingException {

        return Base64.encodeBase64URLSafeString(encryptFixedLength(key.getBytes(charsetName), src.getBytes(charsetName),
                algorithmName, fixedLength));
    }

    public static String decryptFixedLength(String key, String src, String algorithmName, String charsetName)
            throws UnsupportedEncodingException {

        return new String(decryptFixedLength(key.getBytes(charsetName), Base64.decodeBase64(src), algorithmName),
                charsetName);
    }

    /**
     * 加密并填充随机数据至固定长度
     * 
     * @param fixedLength
     *            加密后数据长度（16-255位）
     */
    public static byte[] encryptFixedLength(byte[] keybyte, byte[] src, String algorithmName, int fixedLength) {
        // The range keeps dataLength - 128 within a signed byte for the marker.
        if (fixedLength < 16 || fixedLength > 255) {
            throw new RuntimeException("密文限定只能是16-255");
        }
        byte[] data = encryptMode(keybyte, src, algorithmName);
        int dataLength = data.length;
        // One byte is reserved for the length marker. For example, with fixedLength 24 and an
        // 8-byte ciphertext, 15 random bytes fill the rest.
        int randomDataLength = fixedLength - 1 - dataLength;
        if (randomDataLength < 0) {
            throw new RuntimeException("加密数据超长");
        }
        Random rnd = new Random();
        byte[] randomData = new byte[randomDataLength];
        rnd.nextBytes(randomData);
        byte[] encryptData = new byte[fixedLength];
        int idx = 0; // encryptData位置下标
        // The marker sits at index fixedLength / 3. With 24 that is index 8, so the ciphertext
        // fills 0-7, the marker is 8 and the random bytes are 9-23.
        int idxLength = fixedLength / 3; // 记录数据长度的起始位置
        // The length is shifted down by 128 so values up to 254 fit in a signed byte; an 8-byte
        // ciphertext is stored as -120.
        encryptData[idxLength] = Byte.parseByte(String.valueOf(dataLength - 128));
        // 合并数据
        for (int i = 0; i < dataLength; i++) {
            // Both copy loops skip the marker slot, wherever it falls among data or filler.
            if (idx == idxLength) {
                idx++;
            }
            encryptData[idx] = data[i];
            idx++;
        }
        for (int i = 0; i < randomDataLength; i++) {
            if (idx == idxLength) {
                idx++;
            }
            encryptData[idx] = randomData[i];
            idx++;
        }
        return encryptData;
    }

    /**
     * 解密固定长度的密文
     */
    public static byte[] decryptFixedLength(byte[] keybyte, byte[] src, String algorithmName) {
        // Recomputes the marker position from the block length, so src must keep exactly the
        // length used at encryption. The trailing random bytes are never read.
        int fixedLength = src.length;
        int idxLength = fixedLength / 3; // 记录数据长度的起始位置
        // Reverses the shift applied when encrypting: a stored -120 gives back 8 data bytes.
        int dataLength = Integer.parseInt(String.valueOf(src[idxLength])) + 128;
        byte[] data = new byte[dataLength];
        int idx = 0; // src位置下标
        for (int i = 0; i < dataLength; i++) {
            if (idx == idxLength) {
                idx++;
            }
            data[i] = src[idx];
            idx++;
        }
        return decryptMode(keybyte, data, algorithmName);
    }

    /**
     * 加密
     * 
     * @param keybyte
     *            byte[]
     * @param src
     *            byte[]
     * @return byte[]
     */
    public static byte[] encryptMode(byte[] keybyte, byte[] src, String algorithmName) {
        try {
            // 生成密钥
            Key deskey = formatKey(keybyte, algorithmName);
            // 加密
            Cipher c1 = Cipher.getInstance(algorithmName);
            // Cipher.getInstance is given only the algorithm name, so the provider's default mode
            // and padding apply; no IV is passed or returned.
            c1.init(Cipher.ENCRYPT_MODE, deskey);
            return c1.doFinal(src);
        } catch (Exception e) {
            // Checked JCE exceptions, including a wrong key or corrupt ciphertext during
            // decryption, surface as unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * 解密
     *
     * @param keybyte
     *            byte[]
     * @param src
     *            byte[]
     * @return byte[]
     */
    public static byte[] decryptMode(byte[] keybyte, byte[] src, String algorithmName) {
        try {

            // 生成密钥
            Key deskey = formatKey(keybyte, algorithmName);

            // 解密
            Cipher c1 = Cipher.getInstance(algorithmName);
            c1.init(Cipher.DECRYPT_MODE, deskey);
            return c1.doFinal(src);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static Key formatKey(byte[] keybyte, String algorithmName) throws NoSuchAlgorithmException {

        // The maximum allowed length is only the default for algorithms not listed below. DESede
        // is tested before DES because "DESede" also starts with "DES"; swapping them would give
        // triple DES a 56-bit size.
        int keyLength = Cipher.getMaxAllowedKeyLength(algorithmName);
        if (algorithmName.startsWith("AES")) {
            keyLength = 128;
        } else if (algorithmName.startsWith("DESede")) {
            keyLength = 168;
        } else if (algorithmName.startsWith("DES")) {
            keyLength = 56;
        } else if (algorithmName.startsWith("Blowfish")) {
            keyLength = 128;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("keyLength:{},Cipher.getMaxAllowedKeyLength({}):{}", keyLength, algorithmName,
                    Cipher.getMaxAllowedKeyLength(algorithmName));
        }
        // 生成密钥
        KeyGenerator kgen = KeyGenerator.getInstance(algorithmName);
        // setSeed runs before the generator produces any bytes, so the generated key depends on
        // keybyte; encryption and decryption both call formatKey and so derive the same key from
        // the same key string.
        SecureRandom random = SecureRandom.getInstance("SHA1PRNG"); // 只由密钥决定，各平台相同
        random.setSeed(keybyte);
        kgen.init(keyLength, random);
        return kgen.generateKey(); // 在 JCE 框架中密钥通过 Key 和 KeySpec 类表示
    }

    /**
     * Prints the three digests of a sample string as a quick manual check.
     */
    public static void main(String[] args) {
        System.out.println(String.format("123456 md5:%s", encryptMd5("123456")));
        System.out.println(String.format("123456 sha1:%s", encryptSha1("123456")));
        System.out.println(String.format("123456 sha256:%s", encryptSha256("123456")));
    }

}
