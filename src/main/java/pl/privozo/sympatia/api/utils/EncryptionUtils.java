/*
 * Provides AES-CBC string encryption and decryption with Base64 text output, an MD5 hex digest,
 * the two combined, and a debug helper that logs the app's signing-key hashes. The one-argument
 * overloads delegate to the two-argument forms with a fixed key. Both directions derive the
 * 32-byte key through getKey and build the IV the same way, so deAes can read back only text that
 * aes produced with the same key. Failures inside the cipher steps are caught and turned into an
 * empty string or null rather than thrown.
 */
package pl.privozo.sympatia.api.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtils {

    public static final String ENCODING = "UTF-8";

    public static String aes(String what)
    {
        return aes("YOUR_AES_KEY", what);
    }

    public static String deAes(String what)
    {
        return deAes("YOUR_AES_KEY", what);
    }

    /**
     * Copies up to 32 UTF-8 bytes of the key into a zero-filled 32-byte buffer, truncating longer
     * keys and zero-padding shorter ones. For example, a 5-byte key gives 5 key bytes followed by
     * 27 zeros, so the result is always a 256-bit AES key.
     */
    private static SecretKeySpec getKey(String key) throws UnsupportedEncodingException
    {
        byte[] keyBytes = new byte[32];
        //key -> bytes
        Arrays.fill(keyBytes, (byte) 0x0);
        byte[] passwordBytes  = key.getBytes(ENCODING);
        int length = passwordBytes.length < keyBytes.length ? passwordBytes.length : keyBytes.length;
        System.arraycopy(passwordBytes, 0, keyBytes, 0, length);
        return new SecretKeySpec(keyBytes, "AES");
    }

    /**
     * Throws on an empty key or value before any cipher work; a null argument fails with the same
     * exception type from length(). Any failure during encryption is printed and returns an empty
     * string.
     */
    public static String aes(String key, String what) throws NullPointerException
    {
        if(key.length() == 0)
            throw new NullPointerException("Empty key");

        if(what.length() == 0)
            throw new NullPointerException("Empty value");

        try
        {
            SecretKeySpec keySpec = getKey(key);
            byte[] valueBytes = what.getBytes(ENCODING);

            byte[] initializationVectorData = "YOUR_AES_IV".getBytes(Charset.forName(ENCODING));
            // copyOf truncates or zero-pads the IV to exactly 16 bytes, the AES block size that
            // CBC requires of IvParameterSpec.
            initializationVectorData = Arrays.copyOf(initializationVectorData, 16);
            IvParameterSpec initializationVector = new IvParameterSpec(initializationVectorData);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, initializationVector);

            // PKCS5 padding rounds the output up to the next 16-byte block, so a 10-byte value
            // encrypts to 16 bytes and a 16-byte value to 32.
            byte[] encrypted = cipher.doFinal(valueBytes);

            // Uses the package's own Base64 helper, not android.util.Base64; deAes decodes with
            // the same helper, so the two must stay matched.
            return Base64.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.reset();
            md.update(input.getBytes(Charset.forName(ENCODING)));
            byte[] digest = md.digest();
            // Signum 1 makes the digest read as a positive number, so toString(16) gives plain hex
            // but drops leading zero digits. For example, a digest starting with byte 0x0a yields
            // 31 characters, and the loop then prepends one '0' to reach 32.
            BigInteger bigInt = new BigInteger(1, digest);
            String hash = bigInt.toString(16);
            while (hash.length() < 32) hash = "0" + hash;
            return hash;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encrypts the 32-character hex MD5 of the input with the fixed key; 32 plaintext bytes pad to
     * 48 ciphertext bytes before Base64.
     */
    public static String md5Aes(String what) {
        String md5 = md5(what);
        return aes(md5);
    }

    public static void printSHAKeys(Context context) {
        try {
            // Logs the SHA digest of each signing certificate of the named package in Base64, one
            // debug line per signature; any failure is only printed.
            PackageInfo info = context.getPackageManager().getPackageInfo("pl.privozo.sympatia", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors aes with the same key derivation, IV and transformation, but Base64-decodes the
     * input first. A wrong key, corrupted input or bad padding all end in the catch and return
     * null, while empty arguments still throw.
     */
    @Nullable
    public static String deAes(String key, String what)
    {
        if(key.length() == 0)
            throw new NullPointerException("Empty key");

        if(what.length() == 0)
            throw new NullPointerException("Empty value");

        try {
            SecretKeySpec keySpec = getKey(key);

            byte[] initializationVectorData = "YOUR_AES_IV".getBytes(Charset.forName(ENCODING));
            initializationVectorData = Arrays.copyOf(initializationVectorData, 16);
            IvParameterSpec initializationVector = new IvParameterSpec(initializationVectorData);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, initializationVector);

            byte[] encryptedData = Base64.decode(what);
            byte[] decrypted = cipher.doFinal(encryptedData);
            String decryptedString = new String(decrypted, "UTF-8");

            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
