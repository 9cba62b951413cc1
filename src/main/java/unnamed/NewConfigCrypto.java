/*
 * Delegates entirely to ConfigCrypto.decrypt and returns its result unchanged.
 */
package unnamed;

/**
 * The payload of /adsense/v2/all, encoded the same way as the other config payloads.
 */
public class NewConfigCrypto {
    public static String decrypt(String data) {
        return ConfigCrypto.decrypt(data);
    }
}
