package com.melmerel.gamelauncher.ui

import backend.Backend
import com.google.gson.JsonParser
import unnamed.UserSettings
import java.io.File

/**
 * The backend stand-in, the app pointed at it, on its catalogue with one row a page, 150 gold for a
 * new user and a script in article a1.
 */
fun startPagedBackend(): Backend {
    val catalogue = JsonParser.parseString(File(Backend.DEFAULT_CATALOGUE).readText()).asJsonObject
    catalogue.getAsJsonObject("config").addProperty("pageSize", 1)
    catalogue.getAsJsonObject("rewards").addProperty("newUserGold", 150)
    catalogue.getAsJsonArray("articles")[0].asJsonObject.run { addProperty("content", get("content").asString + "<script>alert(1)</script>") }
    val file = File.createTempFile("catalogue", ".json").apply { writeText(catalogue.toString()); deleteOnExit() }
    return Backend(file).start().also { UserSettings.setBaseUrl(it.url) }
}
