/*
 * Reads and writes string values in the private SharedPreferences file named by FILE_NAME, fetched
 * from the MainApp context on every call. Writes are finished through SharedPreferencesCompat. It
 * looks up Editor.apply once by reflection when the class loads and then invokes it on each
 * editor.
 */
package com.pelvivel.jk.weather.permissions.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.jk.weather.app.MainApp;
import com.thread.executor.TaskDispatcher;

import java.lang.reflect.Method;

public class PermissionCacheUtils {
    public static final String FILE_NAME = "PermissionCache";

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public static SharedPreferences getSharedPreferences() {
        return MainApp.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        try {
            // Appending an empty string turns a null key into the text "null" instead of passing
            // null; a missing key or any exception yields an empty string.
            return getSharedPreferences().getString(key + "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void saveString(String key, String value) {
        final SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        SharedPreferencesCompat.applyEditor(editor);
    }

    /**
     * 反射来调用apply，调用出错时交给线程执行
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once during static initialisation; null if the method lookup fails.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，调用出错时交给线程执行
         */
        public static void applyEditor(final SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // On success the method returns at once; if invoke throws, the catch hands the
                    // editor to an EditorApplyRunnable run through TaskDispatcher.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                TaskDispatcher.forName("\u200bcom.geek.jk.weather.permissions.utils.PermissionCacheUtils$SharedPreferencesCompat").execute(new EditorApplyRunnable(editor));
            }
        }

    }
}
