/*
 * Only a private constructor exists, so callers use the inherited static getInstance.
 */
package unnamed;

/**
 * Another name of PreferenceHelper: the same store.
 */
public class PrefsUtil extends PreferenceHelper {
    private PrefsUtil() {
        super(null);
    }
}
