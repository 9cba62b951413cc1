/*
 * hex digests the UTF-8 bytes with the named MessageDigest algorithm and writes two lower-case hex
 * digits per byte. The other methods are pairs of names over MD5 and SHA-1.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The news requests' signature: the secret is hashed (MD5), joined with the nonce and the
 * timestamp, and the whole is hashed again (SHA-1); both as lower-case hex.
 */
public class CryptoUtils2 {
    static String hex(String algorithm, String text) {
        try {
            byte[] hash = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros, so byte 10 gives 0a and byte -1 gives ff. An MD5
                // result is therefore 32 characters and a SHA-1 result 40.
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5 and SHA-1, so this is not expected; it is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String secret) {
        return hex("MD5", secret);
    }

    public static String encodeSecret(String secret) {
        return encode(secret);
    }

    public static String encrypt(String text) {
        return hex("SHA-1", text);
    }

    public static String digest(String text) {
        return encrypt(text);
    }
}
