/*
 * Stand-in for Advanced Luban's OnCompressListener (me.shaohui.advancedluban), which no registry
 * serves: the end of one compression, on the main thread.
 */
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
