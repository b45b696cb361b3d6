/*
 * Implements many small callbacks as one Function1 whose integer kind, fixed at construction,
 * picks the branch that invoke runs. The target and state fields carry whatever that branch needs,
 * and p1 is the per-call argument. The branches cover several areas: Compose state updates and
 * layout or graphics-layer hooks, Koin startup, Realm edits to filters and collections, showing a
 * rewarded ad, and building a native Realm schema onto a configuration pointer. Any kind without a
 * branch throws UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads.listeners

import org.koin.core.module.Module
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.time.DurationUnit
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import org.koin.core.registry.InstanceRegistry
import org.koin.core.logger.Logger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import S.Y_2
import S.g0_2
import app.audio3.SwapMediaAction
import activity.ActivityHolder
import adstate.AdOverlay
import adstate.AdSettings
import adstate.RewardedAdCache
import app.ads.loader.FullScreenCallback as RewardedContentCallback
import adstate.Subscription
import app.audio.ui.AudioScreenContent
import app.player.TimerController as ToggleHost
import com.google.android.gms.ads.rewarded.RewardedAd
import app.ui2.PendingSubmitter
import controls.SliderState
import app.audio.collection.MultiActionLambda as ContextModuleLambda
import core.SeekBarModel
import data.FilterStore
import dialogs.PlaylistCallback
import effects.DisposeAction
import extensions.ViewModelExtensions
import filterscreen.FilterViewModel
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_class_info_t
import io.realm.kotlin.internal.interop.realm_property_info_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.RealmList
import java.util.concurrent.ConcurrentHashMap
import modules.AppModules
import notices.AudioNotice
import player.PlayerScreenState
import viewmodel.PlaylistViewModel
import playlists.PlaylistEditor
import r5.W_2
import r5.u0_2
import re.solace.sol.SolApplication
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import app.common.IntCallbackHolder
import sheets.FilterSelection
import tasks.SetTextTask
import u.u_3
import u.w0_2
import uiutil.AudioComposeUtils
import screen.ScreenMetrics
import app.ui.feedback.Toaster as Snackbars
import app.audio.jobs.PlayerBase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import writes.CollectionWrite

/**
 * The fields are cast only inside invoke, and each branch casts them in its own way. A kind built
 * with the wrong target or state types therefore fails with a ClassCastException when it is
 * invoked, not when it is constructed.
 */
class MultiLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val state: Any?) : Function1<Any?, Any?> {

    /**
     * Builds kind 13, the rewarded-ad branch. The listener becomes target and is later passed to
     * show, and the callback becomes state and receives the outcome.
     */
    constructor(listener: IntCallbackHolder, callback: Function1<*, *>) : this(13, listener, callback) {
        AdOverlay.visible
    }

    /**
     * Builds kind 11 with the arguments swapped: the filter goes to target and the store to state,
     * which matches the casts in that branch.
     */
    constructor(store: FilterStore, filter: Filters) : this(11, filter, store)

    /**
     * Builds kind 20 from the configuration and the schema mode; the third argument is not stored
     * anywhere.
     */
    constructor(
        configuration: r5.J_2,
        schemaMode: io.realm.kotlin.internal.interop.v_2,
        ignored: u9.n_2?
    ) : this(20, configuration, schemaMode)

    /**
     * Most kinds return Unit. Kinds 3 and 15 return a new DisposeAction, kind 11 returns the
     * filter list it changed or null, and kind 20 returns the same pointer it was given.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 writes the incoming string to both the state holder and the filter's icon, so the
        // two hold the same value afterwards.
        0 -> {
            val value = p1 as String
            (state as Y_2<Any?>).value = value
            (target as Filters).icon = value
            Unit
        }

        1 -> {
            // Kind 1 passes the toggled Boolean straight to onTimerToggled, together with the
            // captured host and long state.
            AudioScreenContent.onTimerToggled(target as ToggleHost, state as MutableLongState, p1 as Boolean)
            Unit
        }

        2 -> {
            val intState = state as MutableIntState
            // Kind 2 branches on h() of the int state. When it is 2, the state goes to
            // onSizeChanged with 1; any other value closes the player's sheet instead.
            if (intState.h() == 2) {
                AudioComposeUtils.onSizeChanged(1, intState)
            } else {
                (target as PlayerScreenState).sheetController.close()
            }
            Unit
        }

        3 -> {
            // Kind 3 ignores p1 and returns a new DisposeAction built from the screen state and
            // the captured function.
            DisposeAction(6, target as PlayerScreenState, state as Function0<*>)
        }

        4 -> {
            val remaining = p1 as Long
            (state as MutableLongState).i(remaining)
            // The value is stored first. A remaining value of zero or below, such as 0 or -5, then
            // also calls target with false; a value like 1500 is only stored.
            if (remaining <= 0L) (target as Function1<Any?, Any?>).invoke(false)
            Unit
        }

        5 -> {
            // Kind 5 calls target with false only when p1 is true, but it resets the state to
            // false in both cases.
            if (p1 as Boolean) (target as Function1<Any?, Any?>).invoke(false)
            (state as Y_2<Any?>).value = false
            Unit
        }

        6 -> {
            val text = p1 as String
            val scope = (target as androidx.lifecycle.ViewModel).viewModelScope
            // SetTextTask is launched on the view model's scope, so invoke returns before the text
            // has been applied.
            scope.launch { SetTextTask(text, state as Y_2<Any?>, null)(this) }
            Unit
        }

        7 -> {
            (target as Function1<Any?, Any?>?)?.invoke(p1)
            (state as Function1<Any?, Any?>).invoke(p1)
            Unit
        }

        8 -> {
            val coordinates = p1 as LayoutCoordinates
            val current = (target as MutableIntState).h().toFloat()
            val parent = coordinates.parentLayoutCoordinates
            // Subtracts the node's y offset inside its parent from the int state and truncates to
            // whole pixels before dividing by density. For example, 800 minus 200.5 gives 599,
            // which at density 2.5 is 239.6 dp. With no parent, the offset counts as 0.
            val size = (current - (parent?.localPositionOf(coordinates, androidx.compose.ui.geometry.Offset.Zero)?.y ?: 0f)).toInt() / ScreenMetrics.density
            (state as Y_2<Any?>).value = Dp(size)
            Unit
        }

        // Koin startup: declares the Android context and loads the modules.
        9 -> {
            val koinApplication = p1 as KoinApplication
            val application = target as SolApplication
            val koin = koinApplication.a
            val level = Level.INFO
            val logger = koin.o as Logger
            // This check and the one before the timed load use the same comparison between NONE
            // and INFO, so the log line and the timing are either both on or both off.
            if (Level.NONE.compareTo(level) <= 0) {
                logger.o(level, "[init] declare Android Context")
            }
            // The application is declared through its own Module, which a separate a0 call loads
            // before any of the app modules.
            val contextDeclaration = ContextModuleLambda(application, 4)
            val contextModule = Module(false)
            contextDeclaration.invoke(contextModule)
            koin.a0(h2.a_2.Y(contextModule), true, false)

            // Modules load in this order: the app module, then the library module, then any extra
            // modules the caller supplied as state. That last array may be empty.
            val modules = arrayOf(
                AppModules.appModule,
                // The library's use cases, which the home screen's view models resolve from the container
                library.libraryModule,
                *(state as Array<Module>)
            )
            val allModules = modules.toList()
            val allowOverride = koinApplication.b
            if (Level.NONE.compareTo(level) <= 0) {
                h7.d_2.b
                val start = System.nanoTime() - h7.d_2.a
                koin.a0(allModules, allowOverride, false)
                val elapsed = h7.e_2.a(start)
                // The definition count in the message is the size of the instance registry's map,
                // read after the modules have loaded.
                val builder = com.google.android.gms.internal.ads.a_2.n(
                    ((koin.n as InstanceRegistry).n as ConcurrentHashMap<*, *>).size,
                    "Started ",
                    " definitions in "
                )
                h7.a_2.o
                // The elapsed time is taken in microseconds and divided by 1000, so 2500
                // microseconds becomes 2.5 ms with the fraction kept.
                builder.append(h7.a_2.g(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString()
            } else {
                // Same load as the timed path, with no timing.
                koin.a0(allModules, allowOverride, false)
            }
            Unit
        }

        10 -> {
            val realm = p1 as u0_2
            // Kind 10 queries AudioCollection in realm p1 by the id string held in state. It then
            // hands the realm and that query result to the CollectionWrite target.
            val collection = realm.A(AudioCollection::class, "id == \$0", state as String).b().a()
            (target as CollectionWrite).invoke(realm, collection)
            Unit
        }

        // Kind 11 finds the holder with id "x" through the store's own realm, not p1. It passes
        // that holder through y() on p1 and edits the list reached from the result. A null at any
        // step makes the branch return null with no change.
        11 -> {
            val realm = p1 as u0_2
            ((state as FilterStore).realm().s(GlobalFilterHolders::class, "id == \$0", "x").b().a() as GlobalFilterHolders?)
                ?.let { globalFilterHolder ->
                    (realm.y(globalFilterHolder) as GlobalFilterHolders?)?.let { ghChecked ->
                        ghChecked.filtersHolder?.let { fh ->
                            val filter = target as Filters
                            // Works as an upsert by id. With ids [1, 2, 3], a filter with id 2
                            // replaces index 1 and a filter with id 4 is appended, so an id
                            // already present does not gain a second entry.
                            val idIndex = fh.indexOfFirst {
                                it.id == filter.id
                            }
                            if (idIndex != -1) {
                                fh[idIndex] = filter
                            } else fh.add(filter)
                            fh
                        }
                    }
                }
        }

        12 -> {
            val realm = p1 as u0_2
            // Kind 12 repeats kind 11's lookup but leaves the list as it is. SwapMediaAction
            // receives null when the holder or its list is missing.
            val holders = (state as FilterStore).realm()
                .s(GlobalFilterHolders::class, "id == \$0", "x").b().a() as GlobalFilterHolders?
            val filters: RealmList<Filters>? = if (holders != null) {
                (realm.y(holders) as GlobalFilterHolders?)?.filtersHolder
            } else {
                null
            }
            (target as SwapMediaAction).invoke(realm, filters)
            Unit
        }

        13 -> {
            // Kind 13 reports through the callback in three ways. It passes null when there is no
            // ad, AdSettings.disabled is set, a subscription is active or the overlay is visible.
            // It passes false when the activity is not in the foreground. Otherwise the ad is
            // shown, and later results arrive through the full-screen callback that wraps the same
            // function.
            val ad = p1 as RewardedAd?
            val callback = state as Function1<Any?, Any?>
            if (ad != null && !AdSettings.disabled && !Subscription.active) {
                AdOverlay.visible
                if (!AdOverlay.visible) {
                    ad.setImmersiveMode(true)
                    ad.setFullScreenContentCallback(RewardedContentCallback(callback as (Boolean?) -> Unit))
                    if (ActivityHolder.get().isForeground) {
                        ad.show(ActivityHolder.get().activity() as d.l_2, target as IntCallbackHolder)
                        // The cache is cleared only after show is called; in the not-foreground
                        // case the cache keeps its ad.
                        RewardedAdCache.holder.ad = null
                    } else {
                        callback.invoke(false)
                    }
                } else {
                    callback.invoke(null)
                }
            } else {
                callback.invoke(null)
            }
            Unit
        }

        15 -> {
            // Kind 15 wraps the state function as a lifecycle observer and registers it on the
            // owner at once. The returned DisposeAction holds the owner and this exact observer
            // instance.
            val observer = LifecycleEventObserver { _, event -> (state as (Lifecycle.Event) -> Any?)(event) }
            val owner = target as androidx.lifecycle.u_2
            owner.lifecycle.addObserver(observer)
            DisposeAction(9, owner, observer)
        }

        16 -> {
            val layer = p1 as GraphicsLayerScope
            val transition = target as w0_2<*, *>
            // The layer setters j and k both receive the target transition's value, and b receives
            // the state transition's value. Each value must be a Number or the cast fails.
            layer.j((transition.u_3.value as Number).toFloat())
            layer.k((transition.u_3.value as Number).toFloat())
            layer.b(((state as w0_2<*, *>).u_3.value as Number).toFloat())
            Unit
        }

        17 -> {
            // Kind 17 sets the dragging flag before moving the slider, so the flag is already true
            // when the slider receives the new position.
            val position = p1 as Float
            (target as SeekBarModel).isDragging.value = true
            (state as SliderState).slider.setPosition(position)
            Unit
        }

        18 -> {
            val audio = p1 as Media.Audio
            val collection = (state as g0_2<*>).value as AudioCollection
            (target as PlaylistEditor).updateAudio(collection, audio)
            Snackbars.show(2000, a0.o_2(1059426727, AudioNotice(audio, 1), true))
            Unit
        }

        19 -> {
            val newPlaylistName = p1 as String
            // Kind 19 creates a playlist with the given name and passes in a PlaylistCallback of
            // kind 11 built around the pending submitter.
            val callback = PlaylistCallback(state as PendingSubmitter, 11)
            ViewModelExtensions.createPlaylist(target as PlaylistViewModel, newPlaylistName, callback)
            Unit
        }

        // Builds the native schema from the registered companions and applies it to the native configuration.
        20 -> {
            // Kind 20 expects p1 to be a LongPointerWrapper over a native config. The raw pointer
            // is read from it, and every setting below goes to that config.
            val pointer = p1 as NativePointer<*>
            val configuration = target as r5.J_2
            val path = configuration.c
            val wrapper = pointer as LongPointerWrapper<*>
            val configPtr = wrapper.ptr
            io.realm.kotlin.internal.interop.A_2.a
            realmcJNI.realm_config_set_path(configPtr, path)
            val schemaMode = state as io.realm.kotlin.internal.interop.v_2
            realmcJNI.realm_config_set_schema_mode(wrapper.ptr, schemaMode.l)
            // The schema version is fixed at 3 here rather than read from the configuration.
            realmcJNI.realm_config_set_schema_version(wrapper.ptr, 3L)

            val companions = configuration.e.values as Iterable<W_2>
            // The initial capacity is the companion count when the values form a Collection,
            // otherwise 10; it only presizes the list.
            val schema = ArrayList<D5.l_2<*, *>>((companions as? Collection<*>)?.size ?: 10)
            for (companion in companions) {
                val realmClass = companion.io_realm_kotlin_schema()
                val classInfo = realmClass.a
                // Each class's properties are sorted with the r5.f_2(0) comparator before being
                // paired with the class info. The native property order follows that sort.
                val sortedProperties = (realmClass.b as Iterable<*>).sortedWith(r5.f_2(0))
                schema.add(D5.l_2(classInfo, sortedProperties))
            }

            val size = schema.size
            io.realm.kotlin.internal.interop.A_2.a
            // Both native arrays are sized to the class count. A returned 0 pointer becomes a null
            // wrapper, and later calls fall back to 0 for the outer property array.
            val classArrayPtr = realmcJNI.new_classArray(size)
            val classArray: realm_class_info_t? =
                if (classArrayPtr == 0L) null else realm_class_info_t(classArrayPtr, false)
            val propertyArrayArrayPtr = realmcJNI.new_propertyArrayArray(size)
            val propertyArrays: io.realm.kotlin.internal.interop.u_2?
            if (propertyArrayArrayPtr == 0L) {
                propertyArrays = null
            } else {
                propertyArrays = io.realm.kotlin.internal.interop.u_2()
                propertyArrays.a = propertyArrayArrayPtr
            }

            var classIndex = 0
            for (entry in schema) {
                val nextClassIndex = classIndex + 1
                val classInfo = entry.l as io.realm.kotlin.internal.interop.b_2
                val properties = entry.m as List<io.realm.kotlin.internal.interop.l_2>
                // Properties with m set are counted as computed and kept out of num_properties.
                // For example, 5 properties with 2 such flags give 3 regular and 2 computed.
                val computedCount = properties.count { it.m }

                val classInfoStruct = realm_class_info_t()
                realmcJNI.realm_class_info_t_name_set(classInfoStruct.a, classInfoStruct, classInfo.a)
                realmcJNI.realm_class_info_t_primary_key_set(classInfoStruct.a, classInfoStruct, classInfo.b)
                realmcJNI.realm_class_info_t_num_properties_set(
                    classInfoStruct.a,
                    classInfoStruct,
                    (properties.size - computedCount).toLong()
                )
                realmcJNI.realm_class_info_t_num_computed_properties_set(
                    classInfoStruct.a,
                    classInfoStruct,
                    computedCount.toLong()
                )
                realmcJNI.realm_class_info_t_key_set(
                    classInfoStruct.a,
                    classInfoStruct,
                    io.realm.kotlin.internal.interop.o_2.c()
                )
                realmcJNI.realm_class_info_t_flags_set(classInfoStruct.a, classInfoStruct, classInfo.f)

                // The property array is sized for all properties, regular and computed, which
                // matches the total the cleanup loop walks later.
                val propertyArrayPtr = realmcJNI.new_propertyArray(properties.size)
                val propertyArray: realm_property_info_t? =
                    if (propertyArrayPtr == 0L) null else realm_property_info_t(propertyArrayPtr, false)
                var propertyIndex = 0
                for (property in properties) {
                    val nextPropertyIndex = propertyIndex + 1
                    val propertyInfo = realm_property_info_t(realmcJNI.new_realm_property_info_t(), true)
                    realmcJNI.realm_property_info_t_name_set(propertyInfo.a, propertyInfo, property.a)
                    realmcJNI.realm_property_info_t_public_name_set(propertyInfo.a, propertyInfo, property.b)
                    realmcJNI.realm_property_info_t_type_set(propertyInfo.a, propertyInfo, property.c.l)
                    realmcJNI.realm_property_info_t_collection_type_set(propertyInfo.a, propertyInfo, property.d.l)
                    realmcJNI.realm_property_info_t_link_target_set(propertyInfo.a, propertyInfo, property.e)
                    realmcJNI.realm_property_info_t_link_origin_property_name_set(
                        propertyInfo.a,
                        propertyInfo,
                        property.f
                    )
                    // Each property's key is read from o_2.b.value, while the class key comes from
                    // o_2.c().
                    val propertyKey =
                        (io.realm.kotlin.internal.interop.o_2.b.value as io.realm.kotlin.internal.interop.m_2).a
                    realmcJNI.realm_property_info_t_key_set(propertyInfo.a, propertyInfo, propertyKey)
                    realmcJNI.realm_property_info_t_flags_set(propertyInfo.a, propertyInfo, property.h)
                    realmcJNI.propertyArray_setitem(
                        realm_property_info_t.b(propertyArray),
                        propertyArray,
                        propertyIndex,
                        propertyInfo.a,
                        propertyInfo
                    )
                    propertyIndex = nextPropertyIndex
                }
                // A class entry and its property array are stored under the same classIndex, so
                // index i in both arrays describes the same class.
                realmcJNI.classArray_setitem(
                    realm_class_info_t.b(classArray),
                    classArray,
                    classIndex,
                    classInfoStruct.a,
                    classInfoStruct
                )
                realmcJNI.propertyArrayArray_setitem(
                    propertyArrays?.a ?: 0L,
                    classIndex,
                    realm_property_info_t.b(propertyArray),
                    propertyArray
                )
                classIndex = nextClassIndex
            }

            val schemaPointer: LongPointerWrapper<Nothing>
            try {
                // realm_schema_new receives the class array, the class count and the array of
                // property arrays.
                val schemaPtr = realmcJNI.realm_schema_new(
                    realm_class_info_t.b(classArray),
                    classArray,
                    size.toLong(),
                    propertyArrays?.a ?: 0L
                )
                schemaPointer = LongPointerWrapper(schemaPtr)
            } finally {
                // Frees the native class and property arrays.
                for (index in 0 until size) {
                    // This loop runs even when realm_schema_new throws. Each entry is read back
                    // from the native arrays, not from the Kotlin lists.
                    val classInfoStruct = realm_class_info_t(
                        realmcJNI.classArray_getitem(realm_class_info_t.b(classArray), classArray, index),
                        true
                    )
                    val propertyArrayPtr = realmcJNI.propertyArrayArray_getitem(propertyArrays?.a ?: 0L, index)
                    val propertyArray: realm_property_info_t? =
                        if (propertyArrayPtr == 0L) null else realm_property_info_t(propertyArrayPtr, false)
                    val propertyCount =
                        realmcJNI.realm_class_info_t_num_properties_get(classInfoStruct.a, classInfoStruct)
                    // Adding the computed count back to the regular count gives the property
                    // list's full size; for example, 3 plus 2 walks 5 entries.
                    val totalCount = realmcJNI.realm_class_info_t_num_computed_properties_get(
                        classInfoStruct.a,
                        classInfoStruct
                    ) + propertyCount
                    var propertyIndex = 0L
                    while (propertyIndex < totalCount) {
                        val propertyInfo = realm_property_info_t(
                            realmcJNI.propertyArray_getitem(
                                realm_property_info_t.b(propertyArray),
                                propertyArray,
                                propertyIndex.toInt()
                            ),
                            true
                        )
                        // Each property struct is cleaned up and released before the array that
                        // contains it is deleted.
                        realmcJNI.realm_property_info_t_cleanup(propertyInfo.a, propertyInfo)
                        propertyInfo.a()
                        propertyIndex += 1L
                    }
                    realmcJNI.delete_propertyArray(realm_property_info_t.b(propertyArray), propertyArray)
                    // The class struct is cleaned up and released only after its property array
                    // has been deleted.
                    realmcJNI.realm_class_info_t_cleanup(classInfoStruct.a, classInfoStruct)
                    classInfoStruct.a()
                }
                // The outer arrays are deleted last, after every entry has been freed.
                realmcJNI.delete_propertyArrayArray(propertyArrays?.a ?: 0L)
                realmcJNI.delete_classArray(realm_class_info_t.b(classArray), classArray)
            }

            // Only the schema pointer outlives the finally block, and it is attached to the config
            // after the temporary arrays are gone.
            realmcJNI.realm_config_set_schema(wrapper.ptr, schemaPointer.ptr)
            // The remaining options set no cap on active versions, turn automatic backlink
            // handling off and turn in-memory mode off.
            realmcJNI.realm_config_set_max_number_of_active_versions(wrapper.ptr, Long.MAX_VALUE)
            realmcJNI.realm_config_set_automatic_backlink_handling(wrapper.ptr, false)
            val encryptionKey = configuration.a
            // The encryption key is applied, with its byte length, only when the configuration has
            // one; otherwise no key call is made.
            if (encryptionKey != null) {
                realmcJNI.realm_config_set_encryption_key(wrapper.ptr, encryptionKey, encryptionKey.size.toLong())
            }
            realmcJNI.realm_config_set_in_memory(wrapper.ptr, false)
            // Returns the same pointer, now configured, to the caller.
            pointer
        }

        22 -> {
            val text = p1 as String
            (state as Y_2<Any?>).value = text
            // Kind 22 keeps the raw text in state, but the collection's name gets the result of
            // g7.l_2.s1 on that text, so the two can differ.
            val trimmed = g7.l_2.s1(text).toString()
            (target as AudioCollection).name = trimmed
            Unit
        }

        25 -> {
            val filters = p1 as Filters
            val id = filters.id
            // Kind 25 selects the filter by its id and passes a FilterSelection of kind 4, built
            // around the state holder.
            val selection = FilterSelection(4, state as Y_2<Any?>)
            (target as FilterViewModel).selectFilter(id, selection)
            Unit
        }

        26 -> {
            val filters = p1 as Filters
            AdSettings.disabled
            RewardedAdCache.record(target as String)
            (state as M1.B_2).navigate("specificFilter/${filters.id}")
            Unit
        }

        // The other kinds' bodies (filter-set list, library and handler callbacks) are in
        // MultiLambdaParts: they use classes that the first commit does not hold.
        else -> throw UnsupportedOperationException("kind $kind")
    }
}
