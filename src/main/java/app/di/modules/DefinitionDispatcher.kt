/*
 * Maps a fixed integer index to one piece of work behind a single two-argument function type.
 * Indexes 0 and 3 compare two Longs, 1 and 2 look up serializers, and 4 builds the encrypted
 * default.realm instance. The rest construct services, and a few of them resolve their own
 * dependencies from a DependencyScope passed as the first argument or from the started root scope.
 * A caller picks the index once, and the instance acts as that one function from then on. The
 * second argument is read only by the comparison and serializer branches.
 */
@file:OptIn(KoinInternalApi::class)

package app.di.modules

import app.ads.sdk.AppPreferences
import app.ads.sdk.BaseApplication
import app.audio.AudioRepository
import app.audio.FilterController
import app.audio.collections.CollectionCacheService
import app.audio3.CollectionFetcher
import app.audio.collections.CollectionIndexService
import app.audio3.CollectionLookup
import app.audio.collections.CollectionPlaybackService
import app.audio3.CollectionRefresher
import app.audio.collections.CollectionStateService
import app.audio.collections.CollectionSyncService
import app.audio3.LazyServiceHolder
import app.audio2.AppDependencies
import app.audio2.AudioCollectionProvider
import app.audio2.AudioFileDownloader
import app.audio.services.AudioRepositoryService
import app.audio2.PlaybackHolder
import app.audio2.ServiceRunner
import app.audio2.SoundServiceHolder
import app.builders.BuilderHolder
import app.common.IntCallbackHolder
import app.content.sync.AmbienceLoader
import app.content.sync.CollectionFinder
import app.content.sync.FilterLoader
import app.audio.filters.MediaStoreScanner
import app.context.AppContext
import app.coroutines.CoroutineLauncher
import app.coroutines.scopes.ApplicationScopes
import app.di.context.GlobalDependencies
import app.di.registry.ScopeRegistry
import app.di.scope.DependencyScope
import app.filter.data.FilterRepository
import app.prefs.PreferenceStore
import app.prefs.PreferenceStoreProvider
import app.prefs.SaveBytesCoroutine
import app.realm.config.RealmInstance
import app.realm.config.RealmSettings
import app.realm.dispatch.NamedDispatcherFactory
import app.realm.platform.RealmPaths
import app.realm.schema.RealmCompanions
import app.serialization.builtins.SerializerExtensions
import app.serialization.core.TypeArgumentProvider
import app.serialization.lookup.SerializerLookup
import app.serialization.modules.SerializerModules
import java.security.SecureRandom
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import re.solace.solacesdk.content.MediaController
import re.solace.solacesdk.content.accessories.ChorusFilter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.accessories.ReverbFilter
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Each argument is cast to the type its branch expects, so a wrong type for the chosen index
 * throws ClassCastException. Any index without its own branch, negative ones included, builds a
 * CollectionStateService.
 */
class DefinitionDispatcher(private val index: Int) : (Any?, Any?) -> Any? {
	override fun invoke(p1: Any?, p2: Any?): Any? =
		when (index) {
			// Returns p1 minus p2 narrowed to Int, so it can serve as a comparator: (3000, 1000)
			// gives 2000, which sorts the first value after the second.
			0 -> ((p1 as Long) - (p2 as Long)).toInt()
			1 -> {
				val types = p2 as List<*>
				// The !! throws NullPointerException when the lookup for the type arguments
				// returns null. Otherwise the result feeds the parametrized serializer lookup for
				// the class in p1, which may itself return null.
				val serializers = SerializerLookup.serializersForTypes(SerializerModules.emptyModule, types, true)!!
				SerializerLookup.parametrizedSerializerOrNull(
					p1 as KClass<*>,
					serializers,
					TypeArgumentProvider(types, 0)
				)
			}
			2 -> {
				val types = p2 as List<*>
				val serializers = SerializerLookup.serializersForTypes(SerializerModules.emptyModule, types, true)!!
				val serializer = SerializerLookup.parametrizedSerializerOrNull(
					p1 as KClass<*>,
					serializers,
					TypeArgumentProvider(types, 1)
				)
				// Uses the same lookup as branch 1 except for the second TypeArgumentProvider
				// argument. A found serializer is wrapped so that it also accepts null, and a
				// missing one stays null.
				if (serializer != null) SerializerExtensions.nullable(serializer) else null
			}
			3 -> {
				// Value unused
				MediaController.Companion
				((p1 as Long) - (p2 as Long)).toInt()
			}
			4 -> {
				val schema = arrayOf<KClass<*>>(
					ReverbFilter::class,
					ChorusFilter::class,
					PassFilter::class,
					PassFilter.Combination::class,
					FilterSet::class,
					Filters::class,
					AudioCollection::class,
					Media.Audio::class,
					GlobalFilterHolders::class
				)
				// The key is read before the schema is checked, so a missing key is created and
				// its save started even when the validation below then throws.
				val preferences: PreferenceStore = PreferenceStoreProvider.getInstance()
				// Typed lookup of the stored encryption key
				val keyType: KClass<*> = ByteArray::class
				// With keyType fixed to ByteArray, the stored key is read through getBytes, and a
				// null result means no key has been saved yet.
				var key: ByteArray? = when (keyType) {
					Int::class -> preferences.storage.getInt("l") as ByteArray?
					Float::class -> preferences.storage.getFloat("l") as ByteArray?
					Long::class -> preferences.storage.getLong("l") as ByteArray?
					Double::class -> preferences.storage.getDouble("l") as ByteArray?
					String::class -> preferences.storage.getString("l") as ByteArray?
					Boolean::class -> preferences.storage.getBoolean("l") as ByteArray?
					ByteArray::class -> preferences.storage.getBytes("l")
					else -> null
				}
				if (key == null) {
					// No stored key yet: create one and save it in the background
					key = ByteArray(64)
					SecureRandom().nextBytes(key)
					val store = PreferenceStoreProvider.getInstance()
					// Value unused
					BaseApplication.Companion
					// The save is launched on a background scope and not awaited, so this call
					// goes on at once with the freshly generated 64-byte key.
					CoroutineLauncher.launch(ApplicationScopes.background(), SaveBytesCoroutine(store, key, null))
				}
				// setOf drops duplicate classes, and the same set is both validated here and
				// passed to RealmSettings.
				val schemaClasses = setOf(*schema)
				for (schemaClass in schemaClasses) {
					// A class counts as a valid schema type only when RealmCompanions finds a
					// companion for it. The first class without one stops the build with this
					// exception.
					if (RealmCompanions.companionOrNull(schemaClass) == null) {
						throw IllegalArgumentException("Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: ${schemaClass.qualifiedName}. If ${schemaClass.qualifiedName} is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?")
					}
				}
				val directory = RealmPaths.directory()
				// A stored key of any other length, say 32 bytes, throws here before any
				// dispatcher or settings are created.
				if (key.size != 64) {
					throw IllegalArgumentException("The provided key must be 64 bytes. The provided key was ${key.size} bytes.")
				}
				val callbackHolder = IntCallbackHolder(27)
				val builder = BuilderHolder()
				builder.text = ""
				val realmName = "default.realm"
				// Both dispatcher names are derived from realmName, giving notifier-default.realm
				// and writer-default.realm.
				val notifierDispatcher = NamedDispatcherFactory(1, "notifier-$realmName")
				val writerDispatcher = NamedDispatcherFactory(1, "writer-$realmName")
				val config = RealmSettings(directory, schemaClasses, notifierDispatcher, writerDispatcher, key, callbackHolder, builder)
				// A new RealmInstance is built each time this branch runs.
				RealmInstance(config)
			}
			5 -> MediaStoreScanner()
			6 -> AmbienceLoader()
			7 -> CollectionFinder()
			8 -> FilterLoader()
			9 -> {
				// Here p1 must be the scope doing the resolution. Each constructor argument is
				// resolved by class alone, with both other arguments null.
				val scope = p1 as DependencyScope
				AudioRepository(
					scope.resolve(null, null, MediaStoreScanner::class) as MediaStoreScanner,
					scope.resolve(null, null, AmbienceLoader::class) as AmbienceLoader,
					scope.resolve(null, null, CollectionFinder::class) as CollectionFinder
				)
			}
			10 -> {
				val scope = p1 as DependencyScope
				// Same pattern as branch 9, with a single FilterRepository dependency.
				FilterController(
					scope.resolve(null, null, FilterRepository::class) as FilterRepository
				)
			}
			11 -> AppPreferences()
			12 -> PreferenceStore()
			// Returns the current application context as BaseApplication, and a context of another
			// type throws ClassCastException.
			13 -> AppContext.current() as BaseApplication
			14 -> AudioRepositoryService()
			15 -> AudioFileDownloader()
			16 -> SoundServiceHolder()
			17 -> AudioCollectionProvider()
			18 -> PlaybackHolder()
			19 -> AppDependencies()
			20 -> ServiceRunner()
			21 -> CollectionRefresher()
			22 -> CollectionSyncService()
			23 -> CollectionFetcher()
			24 -> CollectionCacheService()
			25 -> CollectionIndexService()
			26 -> CollectionLookup()
			27 -> {
				// The global application must have been started first; otherwise this throws
				// IllegalStateException.
				val application = GlobalDependencies.application
					?: throw IllegalStateException("KoinApplication has not been started")
				val rootScope = (application.scopeRegistry as ScopeRegistry).rootScope
				// Resolved from the root scope; the instance is not used here
				rootScope.resolve(null, null, AudioRepository::class) as AudioRepository
				CollectionPlaybackService()
			}
			28 -> LazyServiceHolder()
			else -> CollectionStateService()
		}
}
