/*
 * Converts a list of strings to pretty-printed JSON and back with Gson, building a new Gson
 * instance on each call.
 */
package com.dorsalix.photo.videomaker.videoeditor.ui.imagepicker

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

fun hConvertListToString(hPickedImageList: List<String>): String {
    val hGson: Gson = GsonBuilder().setPrettyPrinting().create()
    return hGson.toJson(hPickedImageList)
}

fun hConvertStringToList(listString: String) : List<String>{
    val hGson: Gson = GsonBuilder().setPrettyPrinting().create()
    // The TypeToken keeps the generic List type that erasure would lose.
    val jsonType: Type = object : TypeToken<List<out String>>() {}.type
    return hGson.fromJson(listString, jsonType)
}
