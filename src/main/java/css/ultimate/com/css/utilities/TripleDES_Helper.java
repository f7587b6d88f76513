/*
 * Encrypts and decrypts strings with Triple DES. Both directions derive the same 24-byte key from
 * the secretKey constant and use the provider's default mode and padding. encrypt returns Base64
 * text, and decrypt expects that text back. Changing the key derivation in one method but not the
 * other makes all stored ciphertext unreadable.
 */
package css.ultimate.com.css.utilities;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.apache.commons.codec.binary.Base64;

public class TripleDES_Helper {

    public static final String secretKey = "YOUR_SECRET_KEY";

    public static String encrypt(String outputString) throws Exception {
        // The field is read here, before the local SecretKey declared below shadows its name.
        byte[] key = (secretKey).getBytes("utf-8");
        // 192bits = 24 bytes
        MessageDigest md = MessageDigest.getInstance("md5");
        byte[] digestOfPassword = md.digest(key);
        // MD5 gives 16 bytes, and copyOf pads them to 24 with zeros. The loop then copies bytes 0
        // to 7 into 16 to 23, so the key is K1, K2, K1.
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
        for (int j = 0, k = 16; j < 8; ) {
            keyBytes[k++] = keyBytes[j++];
        }
        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
        SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance("DESede");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] orig = cipher.doFinal((outputString).getBytes("utf-8"));
        // The Base64 output is ASCII only, so converting it with the default charset gives the
        // same text.
        byte[] encbytes = Base64.encodeBase64(orig);
        return new String(encbytes);
    }

    public static String decrypt(String outputString) throws Exception {
        // Reverses encrypt step by step. A wrong key or corrupted input makes doFinal throw, and
        // the exception is passed to the caller.
        byte[] message = Base64.decodeBase64(outputString.getBytes("utf-8"));

        MessageDigest md = MessageDigest.getInstance("md5");
        byte[] digestOfPassword = md.digest(secretKey
                .getBytes("utf-8"));
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, 24);
        for (int j = 0, k = 16; j < 8; ) {
            keyBytes[k++] = keyBytes[j++];
        }

        DESedeKeySpec keySpec = new DESedeKeySpec(keyBytes);
        SecretKey key = SecretKeyFactory.getInstance("DESede").generateSecret(keySpec);
        Cipher decipher = Cipher.getInstance("DESede");
        decipher.init(Cipher.DECRYPT_MODE, key);

        byte[] plainText = decipher.doFinal(message);

        return new String(plainText, "UTF-8");
    }
}
