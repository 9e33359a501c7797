package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the API's texts: AES/ECB/PKCS5Padding, the key is the UTF-8 bytes of the key string,
 * the input Base64.
 */
public final class CipherHelper {
    public final Cipher cipher;

    public CipherHelper() throws NoSuchAlgorithmException, NoSuchPaddingException {
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    }

    public String decrypt(String text, String key) throws GeneralSecurityException {
        synchronized (cipher) {
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
        }
    }
}
