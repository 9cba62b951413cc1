/*
 * Gives the package a single shared Gson, set up once, for turning objects into JSON text and
 * back. DeskPushUtils stores the push list and the push city through it.
 */
package com.quatatec.deskpushpage.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * One shared Gson (HTML characters left as they are) for JSON to and from objects.
 */
public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    /**
     * With HTML escaping off, characters such as <, > and & are written literally instead of as
     * unicode escapes.
     */
    private final Gson mGson = new GsonBuilder().disableHtmlEscaping().create();

    public static GsonUtils init() {
        return INSTANCE;
    }

    /**
     * For non-generic types; a List needs fromJson with a TypeToken type.
     */
    public <T> T fromJsonObject(String json, Class<T> cls) {
        return mGson.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return mGson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return mGson.toJson(object);
    }
}
