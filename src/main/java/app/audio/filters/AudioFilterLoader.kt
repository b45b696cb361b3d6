/*
 * Sets up default data in a realm: voice filter presets and the audio collections. loadFilters
 * builds five presets, each holding a single FilterSet, publishes them as an immutable list
 * through the FilterController state and writes them to the realm inside one GlobalFilterHolders.
 * loadAudioCollection scans the media store and turns the result into an AudioCollection, which it
 * stores and publishes through AudioRepository. It then builds an ambient collection that shares
 * its items with the stored collection whose id is "local". Both functions resolve their
 * collaborators from the global Koin context, so Koin must be started before either one runs.
 */
@file:JvmName("AudioFilterLoader")

package app.audio.filters

import androidx.compose.runtime.MutableState
import app.audio.AudioRepository
import app.audio.FilterController
import app.database.safeWrite
import app.generated.resources.Res
import app.generated.resources.alienFilterName
import app.generated.resources.ambientCollectionName
import app.generated.resources.microphoneFilterName
import app.generated.resources.moaiFilterName
import app.generated.resources.radioFilterName
import app.generated.resources.underwaterFilterName
import app.storage.SoundStorage
import app.util.combinePath
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.realmListOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.coroutineScope
import org.jetbrains.compose.resources.getString
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.accessories.ReverbFilter
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Builds the default voice filters, publishes them to the [FilterController] state
 * and stores them in the realm.
 */
suspend fun loadFilters(settings: MutableRealm) {
    // Koin's get throws if no context has been started or no FilterController is registered.
    val filterController: FilterController = GlobalContext.get().get()

    // Filters.EMPTY goes to the realm before any preset is built or written.
    settings.safeWrite(Filters.EMPTY)

    // The order of the additions below fixes the list order: Moai, Alien, Radio, Underwater,
    // Microphone. Each preset gets a symbol written as Unicode escapes, a name looked up through
    // the suspending getString and one FilterSet.
    val filters = mutableListOf<Filters>()

    // Moai
    filters += Filters(
        "\ud83d\uddff",
        getString(Res.string.moaiFilterName),
        arrayOf(
            FilterSet(
                0.82,
                -3.0,
                null,
                null,
                ReverbFilter.makeReverb(1.0, 0.45, 0.25, 0.6, 1.0),
                null,
                5f, 5f,
                5f, 5f,
                false,
                false,
                0.0,
                Double.MAX_VALUE,
                true,
                false
            )
        )
    )

    // Alien
    filters += Filters(
        "\ud83d\udc7d",
        getString(Res.string.alienFilterName),
        arrayOf(
            FilterSet(
                1.2,
                2.4,
                null,
                null,
                null,
                null,
                5f, 5f,
                5f, 5f,
                false,
                false,
                0.0,
                Double.MAX_VALUE,
                true,
                false
            )
        )
    )

    // Radio: band-pass with a background sound
    filters += Filters(
        "\ud83d\udcfb",
        getString(Res.string.radioFilterName),
        arrayOf(
            FilterSet(
                1.0,
                0.0,
                combinePath(SoundStorage.cacheDir, "Radio.mp3"),
                PassFilter.makeBandPass(2000f, 18, 500f, 36),
                null,
                null,
                8f, 8f,
                3.5f, 3.5f,
                false,
                false,
                0.0,
                Double.MAX_VALUE,
                true,
                false
            )
        )
    )

    // Underwater: low-pass with a background sound
    filters += Filters(
        "\ud83c\udf0a",
        getString(Res.string.underwaterFilterName),
        arrayOf(
            FilterSet(
                1.0,
                0.0,
                combinePath(SoundStorage.cacheDir, "Underwater.mp3"),
                PassFilter.makeLowPass(900f, 12),
                null,
                null,
                4f, 4f,
                8f, 8f,
                false,
                false,
                0.0,
                Double.MAX_VALUE,
                false,
                false
            )
        )
    )

    // Microphone
    filters += Filters(
        "\ud83c\udfa4",
        getString(Res.string.microphoneFilterName),
        arrayOf(
            FilterSet(
                1.0,
                0.0,
                null,
                null,
                ReverbFilter.makeReverb(1.0, 0.4, 0.3, 0.6, 1.0),
                null,
                5f, 5f,
                5f, 5f,
                false,
                false,
                0.0,
                Double.MAX_VALUE,
                true,
                false
            )
        )
    )

    // This one RealmList feeds both the UI state and the realm holder below. The cast checks only
    // that filtersState is a MutableState, because the type argument is erased.
    val filterList = realmListOf(*filters.toTypedArray())
    (filterController.filtersState as MutableState<ImmutableList<Filters>>).value = filterList.toImmutableList()

    // The realm gets the same presets that were just published, wrapped in one GlobalFilterHolders
    // object.
    settings.safeWrite(GlobalFilterHolders(filterList))
}

/**
 * Loads the audio collection, stores it in the realm and in [AudioRepository], then builds
 * the ambient collection from the stored local one.
 */
suspend fun loadAudioCollection(settings: MutableRealm) {
    // Resolved the same way as the filter controller, so it fails the same way when Koin has no
    // AudioRepository.
    val audioRepository: AudioRepository = GlobalContext.get().get()

    // Only the MutableState part of this cast is checked at runtime, because the AudioCollection
    // type argument is erased.
    val audioCollectionState = audioRepository.audioCollection as MutableState<AudioCollection>
    // The read runs in its own coroutine scope, so this call returns only after every child
    // coroutine that the media store scan launches has finished.
    val audioCollectionStateSubmission = coroutineScope { with(MediaStoreScanner()) { scan() } } as app.media.property.MediaCollectionBase

    // The scan result has already been cast to MediaCollectionBase, so any other result type
    // throws a ClassCastException before this conversion.
    val audioCollection = audioCollectionStateSubmission.toAudioCollection()

    // The collection is written before the state is set, so observers of the state see it only
    // after safeWrite has returned.
    settings.safeWrite(audioCollection)

    audioCollectionState.value = audioCollection


    // The imported-collection state of the repository receives the ambient collection built below.
    val audioCollectionStateImported = audioRepository.importedAudioCollection as MutableState<AudioCollection>
    val ip = getString(Res.string.ambientCollectionName)
    // The collection gets id "ambient", the localized name and an empty item list, and it goes
    // through duplicate() before it is used.
    val audioCollectionImported = AudioCollection("ambient", ip, realmListOf<Media.Audio>()).duplicate()

    // find() returns null when no collection has id "local", and the !! then throws a
    // NullPointerException.
    val audioCollectionLocal = settings.query(AudioCollection::class, "id == $0", "local").first().find()!!

    // The ambient collection takes its items from the stored local collection.
    audioCollectionImported.items = audioCollectionLocal.items

    // The ambient collection is stored with the item list taken from the local collection.
    settings.safeWrite(audioCollectionImported)

    // The state is set last, after the ambient collection has been written.
    audioCollectionStateImported.value = audioCollectionImported
}
