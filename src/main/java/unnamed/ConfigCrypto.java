/*
 * Decodes a Base64 payload into a UTF-8 string. Android's Base64.decode throws
 * IllegalArgumentException on bad input, and that is turned into null, just like empty input.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The config payloads (/config/base, /config/v2/base, /adsense/all, /content/get) travel as the
 * Base64 text of their JSON.
 */
public class ConfigCrypto {
    /**
     * The JSON of a payload, or null when the payload is empty or no Base64.
     */
    public static String decrypt(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            // The decoded bytes are read as UTF-8.
            return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
