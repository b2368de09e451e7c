package com.quatatec.deskpushpage.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * One shared Gson for the app.
 */
public class GsonUtils {

    public static GsonUtils instance;

    public Gson gson = new Gson();

    public static synchronized GsonUtils init() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    /**
     * The object read from json, or null when json is not a JSON object.
     */
    public <T> T fromJsonObject(String json, Class<T> type) {
        try {
            JsonElement element = JsonParser.parseString(json);
            return element.isJsonObject() ? gson.fromJson(element, type) : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
