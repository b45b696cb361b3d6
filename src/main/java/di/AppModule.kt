/*
 * Declares twenty-six Koin singletons, each built by DefinitionDispatcher with a fixed index and
 * cast to the type it is registered under. Koin runs a single's body on the first request for that
 * type, keeps the result and returns that same instance afterwards. Declaration order therefore
 * does not decide construction order; a body that requests another type builds that one first.
 */
package di

import app.ads.sdk.AppPreferences
import app.ads.sdk.BaseApplication
import app.audio.AudioRepository
import app.audio.FilterController
import app.audio.collections.CollectionCacheService
import app.audio.collections.CollectionIndexService
import app.audio.collections.CollectionPlaybackService
import app.audio.collections.CollectionStateService
import app.audio.collections.CollectionSyncService
import app.audio.filters.MediaStoreScanner
import app.audio.services.AudioRepositoryService
import app.audio2.AppDependencies
import app.audio2.AudioCollectionProvider
import app.audio2.AudioFileDownloader
import app.audio2.PlaybackHolder
import app.audio2.ServiceRunner
import app.audio2.SoundServiceHolder
import app.audio3.CollectionFetcher
import app.audio3.CollectionLookup
import app.audio3.CollectionRefresher
import app.audio3.LazyServiceHolder
import app.content.sync.AmbienceLoader
import app.content.sync.CollectionFinder
import app.content.sync.FilterLoader
import app.di.modules.DefinitionDispatcher
import app.prefs.PreferenceStore
import app.realm.config.RealmInstance
import di.definitions.DefinitionFactory
import io.realm.kotlin.Realm
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The app's Koin module that SolApplication passes to its Koin start (MultiLambda kind 9): each
 * definition is built by the first commit's definition bodies in [DefinitionDispatcher], by index.
 * The engine parts ([DefinitionFactory]) are in modules.AppModules.appModule, loaded before it.
 */
val appModule: Module = module {
    // Besides RealmInstance, bind also registers this instance as Realm, so a request for either
    // type gets the same object.
    single { DefinitionDispatcher(4)(this, it) as RealmInstance } bind Realm::class
    // Each body passes its Scope and the request's ParametersHolder to the dispatcher; the index
    // alone decides which body runs, so renumbering one changes what the type is built from.
    single { DefinitionDispatcher(5)(this, it) as MediaStoreScanner }
    single { DefinitionDispatcher(6)(this, it) as AmbienceLoader }
    single { DefinitionDispatcher(7)(this, it) as CollectionFinder }
    single { DefinitionDispatcher(8)(this, it) as FilterLoader }
    // The cast is checked only when the single is first resolved: an index whose body returns
    // another type fails with ClassCastException then, not when the module loads.
    single { DefinitionDispatcher(9)(this, it) as AudioRepository }
    single { DefinitionDispatcher(10)(this, it) as FilterController }
    single { DefinitionDispatcher(11)(this, it) as AppPreferences }
    single { DefinitionDispatcher(12)(this, it) as PreferenceStore }
    single { DefinitionDispatcher(13)(this, it) as BaseApplication }
    single { DefinitionDispatcher(14)(this, it) as AudioRepositoryService }
    single { DefinitionDispatcher(15)(this, it) as AudioFileDownloader }
    single { DefinitionDispatcher(16)(this, it) as SoundServiceHolder }
    single { DefinitionDispatcher(17)(this, it) as AudioCollectionProvider }
    single { DefinitionDispatcher(18)(this, it) as PlaybackHolder }
    single { DefinitionDispatcher(19)(this, it) as AppDependencies }
    single { DefinitionDispatcher(20)(this, it) as ServiceRunner }
    single { DefinitionDispatcher(21)(this, it) as CollectionRefresher }
    single { DefinitionDispatcher(22)(this, it) as CollectionSyncService }
    single { DefinitionDispatcher(23)(this, it) as CollectionFetcher }
    single { DefinitionDispatcher(24)(this, it) as CollectionCacheService }
    single { DefinitionDispatcher(25)(this, it) as CollectionIndexService }
    single { DefinitionDispatcher(26)(this, it) as CollectionLookup }
    single { DefinitionDispatcher(27)(this, it) as CollectionPlaybackService }
    single { DefinitionDispatcher(28)(this, it) as LazyServiceHolder }
    // Indices 4 to 29 are used here, one per type, and each body runs at most once per Koin
    // application.
    single { DefinitionDispatcher(29)(this, it) as CollectionStateService }
}
