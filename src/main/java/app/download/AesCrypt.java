/*
 * Encrypts and decrypts strings with AES in CFB mode with 128-bit feedback and no padding, turning
 * ciphertext into Base64 text and back. The one-argument methods call the three-argument ones with
 * the class's fixed KEY and IV, so a value encrypted by one decrypts with the other. Any failure,
 * and an empty key, IV or value, comes back as an empty string instead of an exception.
 */
package app.download;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypt {

    public static final String TAG = "AESCrypt";
    public static final String KEY = "YOUR_AES_KEY_16B";
    public static final String IV = "iiiiiiiiiiiiiiii";
    /**
     * CFB works as a stream mode, so the ciphertext is as long as the plaintext bytes and no
     * padding is needed; e.g. a 5-byte input gives 5 cipher bytes before Base64.
     */
    public static final String TRANSFORMATION = "AES/CFB128/NoPadding";
    public static final String ALGORITHM = "AES";
    public static final String CHARSET = "UTF-8";

    public static String decrypt(String value) {
        return decrypt(KEY, IV, value);
    }

    public static String encrypt(String value) {
        return encrypt(KEY, IV, value);
    }

    public static String decrypt(String key, String iv, String value) {
        // Only key is checked with TextUtils.isEmpty, which also accepts null; a null iv or value
        // throws NullPointerException here, outside the try.
        if (!TextUtils.isEmpty(key) && !iv.isEmpty() && !value.isEmpty()) {
            try {
                Cipher cise = Cipher.getInstance(TRANSFORMATION);
                // The key's UTF-8 bytes are used as is, so they must be 16, 24 or 32 bytes long;
                // any other length makes init throw, and the catch turns that into "".
                SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
                // The IV must be exactly 16 bytes, one AES block, or init fails the same way.
                IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(CHARSET));
                cise.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
                // Base64.DEFAULT decoding accepts the line breaks that encrypt's Base64.DEFAULT
                // output contains.
                byte[] decrypted = cise.doFinal(Base64.decode(value.getBytes(CHARSET), Base64.DEFAULT));
                return new String(decrypted, CHARSET);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return "";
            }
        } else {
            return "";
        }
    }

    public static String encrypt(String key, String iv, String value) {
        if (!TextUtils.isEmpty(key) && !iv.isEmpty() && !value.isEmpty()) {
            try {
                Cipher cise = Cipher.getInstance(TRANSFORMATION);
                SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
                IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes(CHARSET));
                cise.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
                byte[] encrypted = cise.doFinal(value.getBytes(CHARSET));
                // Base64.DEFAULT wraps long output and ends it with a newline, so the returned
                // text can contain '\n'; decrypt takes it back unchanged.
                return Base64.encodeToString(encrypted, Base64.DEFAULT);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
                return "";
            }
        } else {
            return "";
        }
    }
}
