package com.alreza.ui.dashboard.allbookings

import com.alreza.stubs.backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Reloads the backend from an edited copy of its seed; the seeded user keeps its token. */
fun Backend.reseed(edit: (JsonObject) -> Unit) {
    val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.also(edit)
    val file = File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
    System.setProperty("backend.seed", file.path)
    try { reset() } finally { System.clearProperty("backend.seed") }
}

/** An offer of the seed by id. */
fun JsonObject.offer(id: Long): JsonObject = getAsJsonArray("offers").map { it.asJsonObject }.first { it["id"].asLong == id }

/** Books as the seeded user would from another phone; returns the answer's status. */
fun Backend.bookAsSeededUser(json: String): Int =
    (URL(url() + "me/bookings").openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        setRequestProperty("X-Authentication-Token", "seed-auth-token")
        outputStream.use { it.write(json.toByteArray()) }
        responseCode
    }
