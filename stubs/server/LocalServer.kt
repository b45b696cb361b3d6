// Stand-in for the app's outside servers: the content server (content.example: /data/ambience.json),
// the cover server (media.example: /covers/<key>.webp), lrclib (lrclib.net: /api/get, /api/search)
// and Firebase Remote Config's backend (/config/remote_config.json, the fetch response).
// One local HTTP server (the JDK's com.sun.net.httpserver) serves the files of a folder that the
// start command or a test fills, and answers lrclib's two calls from the LyricsDto JSON files in its
// lyrics/ subfolder, matching on the query's words. The app reaches it through one setting, the
// system property sol.server (its base address), read where the app builds its URLs.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder

class LocalServer(val root: File, port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    /** Starts serving and points the app at this server (sol.server). */
    fun start(): LocalServer {
        http.start()
        System.setProperty(PROPERTY, baseUrl)
        return this
    }

    fun stop() {
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = parseQuery(exchange.requestURI.rawQuery)
        when (path) {
            "/api/get" -> {
                // Only the artist and track words decide the match here, whereas lrclib's own get
                // endpoint also takes album_name and duration as part of the track's signature.
                val artist = words(query["artist_name"])
                val track = words(query["track_name"])
                // A track whose name has exactly the asked words comes before one that holds more.
                val found = lyrics().filter {
                    track.isNotEmpty() && words(it.text("artistName")).containsAll(artist) &&
                        words(it.text("trackName")).containsAll(track)
                }.sortedBy { words(it.text("trackName")) != track }.firstOrNull()
                if (found != null) send(exchange, 200, "application/json", found.toString().toByteArray())
                else send(exchange, 404, "application/json",
                    """{"code":404,"name":"TrackNotFound","message":"Failed to find specified track"}""".toByteArray())
            }
            "/api/search" -> {
                val wanted = words(query["q"] ?: listOfNotNull(query["track_name"], query["artist_name"]).joinToString(" "))
                val found = if (wanted.isEmpty()) emptyList() else lyrics().filter {
                    words(listOf("trackName", "artistName", "albumName").joinToString(" ") { key -> it.text(key) }).containsAll(wanted)
                }
                send(exchange, 200, "application/json", JsonArray(found).toString().toByteArray())
            }
            else -> {
                val file = File(root, path.trimStart('/')).canonicalFile
                if (file.isFile && file.path.startsWith(root.canonicalPath + File.separator)) {
                    send(exchange, 200, contentType(file.name), file.readBytes())
                } else {
                    send(exchange, 404, "text/plain", "Not found".toByteArray())
                }
            }
        }
    }

    /** The LyricsDto objects held in lyrics/, read at each request so a test can add files. */
    private fun lyrics(): List<JsonObject> =
        File(root, "lyrics").listFiles { f -> f.name.endsWith(".json") }.orEmpty().sortedBy { it.name }
            .flatMap { f ->
                when (val json: JsonElement = Json.parseToJsonElement(f.readText())) {
                    is JsonObject -> listOf(json)
                    is JsonArray -> json.filterIsInstance<JsonObject>()
                    else -> emptyList()
                }
            }

    private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    companion object {
        /** The system property that holds the base address the app's URLs are built on. */
        const val PROPERTY = "sol.server"

        fun words(text: String?): Set<String> =
            text.orEmpty().lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet()

        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val key = it.substringBefore('=')
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }

        fun contentType(name: String): String = when (name.substringAfterLast('.').lowercase()) {
            "json" -> "application/json"
            "webp" -> "image/webp"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "wav" -> "audio/wav"
            "mp3" -> "audio/mpeg"
            "ogg" -> "audio/ogg"
            "m4a" -> "audio/mp4"
            else -> "application/octet-stream"
        }

        /** Serves a folder until the process ends: LocalServer FOLDER [PORT]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LocalServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 0).start()
            println("serving ${args[0]} at ${server.baseUrl}")
        }
    }
}
