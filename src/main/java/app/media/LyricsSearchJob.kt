/*
 * Looks up lyrics for a track over HTTP in two steps. First it makes an exact request by artist
 * and track name, and if that is not answered with OK, it makes a free-text search built from the
 * track's name and artist. The base address comes from the sol.server system property, or a fixed
 * default host when that property is unset. Each outcome is reported to the emitter on the main
 * thread: a single result, a result list, not found, or failure.
 */
package app.media

import app.ads.network.HttpClientHolder
import app.filter.ui.FilterParamSetter
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodeURLParameter
import lyrics.model.LyricsDto
import re.solace.solacesdk.content.model.Media.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LyricsSearchJob(private val audio: Audio, private  val repository: AudioPlayerViewModel, private val emitter: FilterParamSetter) {
     suspend operator fun invoke(){
        try {
            val ktorClient = HttpClientHolder.client.value
            val word = "${System.getProperty("sol.server") ?: "https://lrclib.net"}/api/get?artist_name=${audio.artist.encodeURLParameter()}&track_name=${audio.name.encodeURLParameter()}"
            val builder = HttpRequestBuilder()
            builder.url(word)
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, ktorClient).execute()
            // Only status 200 counts here; any other status, including other success codes, falls
            // through to the search request.
            if (response.status == HttpStatusCode.OK) {
                val lyricsDto = response.body<LyricsDto>()
                withContext(Dispatchers.Main) { emitter.onLyricsFound(lyricsDto) }
            } else {
                // The query words come from splitWords over "name artist" and are joined with "+"
                // without further encoding here.
                val v1 = "${System.getProperty("sol.server") ?: "https://lrclib.net"}/api/search?q=${
                    AudioPlayerViewModel.splitWords("${audio.name} ${audio.artist}").joinToString("+")}"
                val builder1 = HttpRequestBuilder()
                builder1.url(v1)
                builder1.method = HttpMethod.Get
                val response1 = HttpStatement(builder1, ktorClient).execute()
                if (response1.status == HttpStatusCode.OK) {
                    // An empty list is still reported as search results, not as not found.
                    val lyricsResponse = response1.body<List<LyricsDto>>()
                    withContext(Dispatchers.Main){ emitter.onSearchResults(lyricsResponse) }
                } else {
                    withContext(Dispatchers.Main) { emitter.onNotFound() }
                }
            }
        } catch (ignored: Exception) {
            // Any exception lands here, including network errors, body parsing errors and errors
            // thrown by the emitter's own callbacks above.
            withContext(Dispatchers.Main){ emitter.onFailure() }
        }
    }

}
