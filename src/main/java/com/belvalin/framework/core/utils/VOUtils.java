package com.belvalin.framework.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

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

    /**
     * Reads a JSON tree (e.g. from toJsonArray) into an object of the given type.
     */
    public <T> T fromJson(JsonElement json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * The objects as a JSON array tree.
     */
    public JsonArray toJsonArray(Object[] objects) {
        return gson.toJsonTree(objects).getAsJsonArray();
    }

    public String toJson(Object obj) {
        return gson.toJson(obj);
    }
}
