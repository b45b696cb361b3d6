/*
 * Fetches the ambience list as JSON over HTTP and files each item in a lazily created repository
 * through an AudioTransaction of kind 0. It then publishes the items as an AudioCollection with id
 * "ambient" and a localized title. collection starts empty and is replaced only when load finishes
 * without an exception. The list's version is written under the same preference key that init
 * reads.
 */
package app.content.sync

import kotlin.LazyThreadSafetyMode
import java.util.ArrayList

import kotlin.reflect.KClass
import kotlin.reflect.typeOf

import N9.o_2

import app.media3.n_2

import r5.Q_2
import app.ads.network.HttpClientHolder
import app.prefs.PreferenceStoreProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import io.realm.kotlin.ext.toRealmList
import org.jetbrains.compose.resources.getString
import app.generated.resources.ambientCollectionName

import re.solace.sol.presentation.ui.e_AmbientScreen.model.AmbienceList
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class AmbienceLoader {
    /**
     * Created on first access with synchronized initialization; load unwraps its value and uses it
     * as the repository.
     */
    val repositoryLazy: Any = n_2.I0(LazyThreadSafetyMode.SYNCHRONIZED, o_2(4))
    lateinit var collection:AudioCollection

    /** The last fetched list under the name ContentLambda kind 3 reads it by. */
    val source: AudioCollection get() = collection
    init {
        collection = AudioCollection()

        // Reads the Int stored under "1b"; the result is not used.
        val store = PreferenceStoreProvider.getInstance()
        val type: KClass<*> = Int::class
        // type is fixed to Int::class, so only the getInt branch runs; the other branches and the
        // exception cannot be reached.
        when (type) {
            Int::class -> store.storage.getInt("1b")
            Float::class -> store.storage.getFloat("1b") as Int
            Long::class -> store.storage.getLong("1b") as Int
            Double::class -> store.storage.getDouble("1b") as Int
            String::class -> store.storage.getString("1b") as Int
            Boolean::class -> store.storage.getBoolean("1b") as Int
            else -> {
                if (type != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                store.storage.getBytes("1b") as Int
            }
        }
    }

    suspend fun load() {
        try {
            val client = HttpClientHolder.client.value
            val builder = HttpRequestBuilder()
            // The server base comes from the sol.server system property when it is set, with a
            // built-in fallback otherwise, and the path is appended to either one.
            builder.url((System.getProperty("sol.server") ?: "https://content.example") + "/data/ambience.json")
            val json = ContentType.Application.Json
            builder.contentType(json)
            builder.accept(json)
            builder.method = HttpMethod.Get
            val collectionRequest = HttpStatement(builder, client).execute()
            // If the reified type cannot be built, the body is read with class-only type info and
            // a null KType.
            val kType = try {
                typeOf<AmbienceList>()
            } catch (e: Throwable) {
                null
            }
           // A null body fails this cast and drops into the catch below, like any network or parse
           // exception does.
           val ambienceCollection = collectionRequest.call.bodyNullable(TypeInfo(AmbienceList::class, kType)) as AmbienceList
            // The version is stored before the items are filed, so it stays stored even if a later
            // step throws.
            PreferenceStoreProvider.getInstance().putInt(ambienceCollection.version, "1b")
            val collectionAudio = ArrayList<Media.Audio>(ambienceCollection.items.size)
            // Each item is converted once, and that same audio object is both filed in the
            // repository and added to the local list.
            for (item in ambienceCollection.items) {
                val audio = item.toAudio()
                ((repositoryLazy as D5.i_2<*>).value as Q_2).t(AudioTransaction(audio, 0))
                collectionAudio.add(audio)
            }
            val title = getString(app.generated.resources.Res.string.ambientCollectionName)
            collection = AudioCollection("ambient",
                title,
                collectionAudio.toRealmList())

        }catch ( e: Exception) {
            // Load failures keep the current collection.
        }

    }
}
