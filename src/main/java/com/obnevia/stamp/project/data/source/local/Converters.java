/*
 * Gson serialises through a List<String> type token, so the stored JSON reads back as a list of
 * strings. The Gson instance and the token are built once and shared by both converters.
 */
package com.obnevia.stamp.project.data.source.local;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converters of the database: a list of strings (the image entries of Stamp and
 * CustomStamp) is stored as a JSON array in a TEXT column. Null stays null both ways.
 */
public final class Converters {
    private static final Gson GSON = new Gson();
    private static final Type STRING_LIST = new TypeToken<List<String>>() { }.getType();

    @TypeConverter
    public String fromStringList(List<String> list) {
        return list == null ? null : GSON.toJson(list, STRING_LIST);
    }

    @TypeConverter
    public List<String> toStringList(String json) {
        // Malformed JSON makes Gson throw rather than return null.
        return json == null ? null : GSON.fromJson(json, STRING_LIST);
    }
}
