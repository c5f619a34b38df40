/*
 * Parses JSON into the given class with the caller's Gson, returning null when parsing throws.
 */
package app.util;

import com.google.gson.Gson;

import logging.Logger;

public class GsonParser {


    public static <T> T parseJson(String json, Class<T> classOfT, Gson gson) {
        T object = null;
        try {
            object = gson.fromJson(json, classOfT);
        } catch (Exception ex) {
            Logger.error(ex);
        }
        return object;
    }
}
