package app.content.sync

import java.util.ArrayList

import kotlin.reflect.KClass
import kotlin.reflect.typeOf

import N9.o_2

import a5.u_2

import app.media3.n_2

import r5.Q_2

import re.solace.sol.presentation.ui.e_AmbientScreen.model.AmbienceList
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

class AmbienceLoader {
    /**
     * The repository is created on first use and shared across threads.
     */
    val repositoryLazy: Any = n_2.I0(D5.j.SYNCHRONIZED, o_2(4))
    lateinit var collection:AudioCollection
    init {
        collection = AudioCollection()

        // Reads the Int stored under "1b"; the result is not used.
        val store = S9.i_2.a()
        val type: KClass<*> = Int::class
        // Only the Int branch runs, since type is fixed to Int::class.
        when (type) {
            Int::class -> store.a_5.J("1b")
            Float::class -> store.a_5.D("1b") as Int
            Long::class -> store.a_5.M("1b") as Int
            Double::class -> store.a_5.z("1b") as Int
            String::class -> store.a_5.R("1b") as Int
            Boolean::class -> store.a_5.v("1b") as Int
            else -> {
                if (type != ByteArray::class) {
                    throw IllegalArgumentException("Unsupported value")
                }
                store.a_5.y("1b") as Int
            }
        }
    }

    /**
     * Any exception, including a failed request or parse, is swallowed and the previous collection
     * stays.
     */
    suspend fun load() {
        try {
            val client = Z9.h_2.a.value as J4.e_2
            val builder = W4.c_2()
            W4.e_2.a(builder, (System.getProperty("sol.server") ?: "https://content.example") + "/data/ambience.json")
            val json = a5.c_2.a
            S5.a_2.r(builder, json)
            N2.a_2.C(builder, json)
            builder.b = u_2.b
            val collectionRequest = X4.g_2(builder, client).b() as X4.b_2
            // A failure to build the type yields null, which is passed on as the type argument.
            val kType = try {
                typeOf<AmbienceList>()
            } catch (e: Throwable) {
                null
            }
           val ambienceCollection = collectionRequest.c().b(j5.a_2(AmbienceList::class, kType)) as AmbienceList
            // The fetched version is stored under "1b", the key the constructor reads.
            S9.i_2.a().b(ambienceCollection.version, "1b")
            val collectionAudio = ArrayList<Media.Audio>(ambienceCollection.items.size)
            // Every item is written to the repository before the collection is replaced, so items
            // stored early stay stored if a later one fails.
            for (item in ambienceCollection.items) {
                val audio = w5.d_2.a(item)
                ((repositoryLazy as D5.i_2<*>).value as Q_2).t(AudioTransaction(audio, 0))
                collectionAudio.add(audio)
            }
            val title = s2.f_2.A(n_2.o0()) as String
            // The new collection has the fixed id "ambient", which AudioTransaction looks up.
            collection = AudioCollection("ambient",
                title,
                h2.a_2.k0(collectionAudio))

        }catch ( e: Exception) {
            // Load failures keep the current collection.
        }

    }
}
