/*
 * One call to MMKV.initialize with the application, which must come before any MMKV instance is
 * opened.
 */
package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/**
 * Sets up the storage modules the main process needs before anything reads them (MMKV).
 */
public class ModuleInitializer {

    public static void init(Application application) {
        MMKV.initialize(application);
    }
}
