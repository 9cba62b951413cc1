/*
 * An eagerly created singleton holding one Gson. init only returns that instance, and both methods
 * hand their arguments straight to Gson, so parse failures surface as Gson's exceptions.
 */
package com.quatatec.adengine.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One Gson for the engine.
 */
public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils init() {
        return INSTANCE;
    }

    public <T> T fromJsonObject(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
