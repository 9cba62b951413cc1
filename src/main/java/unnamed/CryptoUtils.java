/*
 * Forwards to CryptoUtils2: hash gives the MD5 hex of the secret, and sign gives the SHA-1 hex of
 * the text.
 */
package unnamed;

/**
 * The news channel request's signature, made the same way as the news list's (see CryptoUtils2).
 */
public class CryptoUtils {
    public static String hash(String secret) {
        return CryptoUtils2.encode(secret);
    }

    public static String sign(String text) {
        return CryptoUtils2.encrypt(text);
    }
}
