package com.belvalin.framework.core.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Converts between JSON text and objects with one shared Gson instance.
 */
public class VOUtils {

    private static final VOUtils INSTANCE = new VOUtils();

    private final Gson gson = new Gson();

    private VOUtils() {
    }

    public static VOUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Parses JSON into an object of the given class.
     */
    public <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * Parses JSON into an object of the given type, e.g. a TypeToken's List type.
     */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
