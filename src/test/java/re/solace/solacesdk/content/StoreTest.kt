/*
 * Opens an encrypted Realm store with the app's schema and dispatchers, then writes a collection
 * of two audios and a global filter holder. The filter is attached with the app's FilterUpdater.
 * The store is then closed and reopened, so the checks read what reached the file. The same test
 * then checks list appends inside a write, detached copies, replacement by id, and the string
 * round trip of Filters. openStore builds the same settings on both calls, so the reopened store
 * uses the same 64-byte key as the store that wrote the file.
 */
package re.solace.solacesdk.content

import app.audio4.FilterUpdater
import app.database.safeWrite
import app.realm.config.RealmInstance
import app.realm.config.RealmSettings
import app.realm.dispatch.NamedDispatcherFactory
import app.realm.platform.RealmPaths
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.accessories.ReverbFilter
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Runs under Robolectric with the plain Application class, so the app's own application class and
 * its start-up do not run here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreTest {
    // Opened the way the DI module's store definition opens it.
    private fun openStore(): RealmInstance {
        // Every class the store holds, nested ones included; Realm will not store an object whose
        // class is missing from this set.
        val schema = setOf(
            ReverbFilter::class, PassFilter::class, PassFilter.Combination::class, FilterSet::class,
            Filters::class, AudioCollection::class, Media.Audio::class, GlobalFilterHolders::class
        )
        // One thread each for notifications and for writes. The key bytes run 0, 1, …, 63, the 64
        // bytes Realm requires, and both opens build the same key.
        val config = RealmSettings(
            RealmPaths.directory(), schema,
            NamedDispatcherFactory(1, "notifier-default.realm"), NamedDispatcherFactory(1, "writer-default.realm"),
            ByteArray(64) { it.toByte() }, null, null
        )
        return RealmInstance(config)
    }

    @Test
    fun collectionAndFiltersAreWrittenAndReadBack() {
        // The set's first value, 0.82, is read back later as speed, and the reverb's 0.6 is read
        // back as its roomSize.
        val moai = Filters(
            "\ud83d\uddff", "Moai",
            arrayOf(
                FilterSet(
                    0.82, -3.0, null, PassFilter.makeLowPass(900f, 12), ReverbFilter.makeReverb(1.0, 0.45, 0.25, 0.6, 1.0), null,
                    5f, 5f, 5f, 5f, false, false, 0.0, Double.MAX_VALUE, true, false
                )
            )
        )
        // Only the first audio carries a genre list, so the genre check below shows that the list
        // survives the store.
        val first = Media.Audio(1, "/music/a.wav", "A", 3000L, "Artist", "Album", listOf("Jazz"))
        val second = Media.Audio(2, "/music/b.wav", "B", 4000L, "Artist", "Album")

        val realm = openStore()
        // Both objects go in one write transaction; runBlocking waits for the suspending write to
        // end before the blocking write below.
        runBlocking {
            realm.write {
                safeWrite(AudioCollection("local", "Local", realmListOf(first, second)))
                safeWrite(GlobalFilterHolders(realmListOf(moai)))
            }
        }
        // The app's own update action sets the filter on the stored collection.
        realm.writeBlocking {
            // Runs inside writeBlocking, so the queried collection is live and the update is saved
            // with the transaction. \$0 is Realm's first query argument; the backslash keeps
            // Kotlin from reading it as a string template.
            FilterUpdater(moai, 0).invoke(this, query(AudioCollection::class, "id == \$0", "local").first().find())
        }
        // Closing and then opening a new instance makes the checks below read what was written to
        // the file.
        realm.close()

        val reopened = openStore()
        assertEquals(64, reopened.configuration.encryptionKey!!.size)
        val local = reopened.query(AudioCollection::class, "id == \$0", "local").first().find()
        assertNotNull(local)
        // The list keeps its order: 1, then 2, as written.
        assertEquals(listOf(1, 2), local!!.internalBaseCollection.map { it.id })
        assertEquals("Moai", local.filters!!.name)
        assertEquals(0.6, local.filters!!.sets[0].reverbFilter!!.roomSize, 0.0)
        assertEquals("Jazz", reopened.query(Media.Audio::class, "id == \$0", 1).first().find()!!.genres.single())
        // An id that was never written gives null from find rather than an error.
        assertNull(reopened.query(AudioCollection::class, "id == \$0", "ambient").first().find())
        val holders = reopened.query(GlobalFilterHolders::class, "id == \$0", GlobalFilterHolders.GLOBAL_ID).first().find()!!
        assertEquals(listOf("Moai"), holders.filtersHolder.map { it.name })

        // An audio added to a stored collection's list is stored with it, as a managed list would.
        reopened.writeBlocking {
            query(AudioCollection::class, "id == \$0", "local").first().find()!!
                .internalBaseCollection.add(Media.Audio(3, "/music/c.wav", "C", 5000L, "Artist", "Album"))
        }
        assertEquals("C", reopened.query(Media.Audio::class, "id == \$0", 3).first().find()!!.name)

        // A copy taken from the store is detached: changing it leaves the stored filter as it was.
        val detached = reopened.copyFromRealm(holders.filtersHolder[0])
        detached.name = "Changed"
        detached.sets[0].speed = 2.0
        assertEquals("Moai", holders.filtersHolder[0].name)
        assertEquals(0.82, holders.filtersHolder[0].sets[0].speed, 0.0)

        // Writing the same id again replaces the stored collection.
        reopened.writeBlocking { safeWrite(AudioCollection("local", "Renamed", realmListOf(second))) }
        val all = reopened.query(AudioCollection::class).find()
        // Exactly one collection is left, so the write replaced the old one instead of adding a
        // second.
        assertEquals(listOf("Renamed"), all.map { it.name })

        // The string form (as the suggested filter arrives) reads back to the same filter.
        val copy = Filters.fromString(moai.toString())!!
        assertEquals(moai.id, copy.id)
        assertEquals("Moai", copy.name)
        assertEquals(moai.sets[0].toString(), copy.sets[0].toString())
        // The text "null" gives null, not a Filters.
        assertNull(Filters.fromString("null"))
        assertEquals("empty", Filters.EMPTY.id)
    }
}
