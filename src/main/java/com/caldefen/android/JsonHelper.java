/*
 * Wraps a single shared Gson instance so callers serialize and parse JSON through static methods.
 * fromJson takes a Type, which can keep generic type arguments that a Class cannot carry.
 */
package com.caldefen.android;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Utility class for JSON serialization and deserialization using Gson.
 */
public final class JsonHelper {
    /**
     * Pretty printing makes toJson output indented and spread over several lines.
     */
    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    private JsonHelper() { }

    public static <T> String toJson(T obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        return gson.fromJson(json, type);
    }

    private static long[] keys = new long[3];
    static {
        keys[0] = 1280482620L;
        keys[1] = 64544856L;
        keys[2] = 374597617L;
    }
}
