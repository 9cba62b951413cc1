/*
 * Thin wrapper: decoding, gzip detection and the "" fallback all happen in GZipUtils.decompress.
 */
package unnamed;

import com.pelvivel.jk.weather.utils.GZipUtils;

/**
 * The weather sections' {@code content}: Base64 text of the section's JSON, gzipped or not.
 */
public class ContentParser {
    /**
     * The JSON text of an encoded content, or "" for an empty or broken one.
     */
    public static String decode(String content) {
        return GZipUtils.decompress(content);
    }
}
