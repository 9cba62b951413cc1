/*
 * Wraps one static Gson instance, created when the class loads, for all conversions. fromJson
 * takes a reflective Type, so generic targets can be described.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for JSON to and from objects.
 */
public class GsonUtils2 {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
