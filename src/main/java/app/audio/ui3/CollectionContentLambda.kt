/*
 * Supplies two composable content bodies for an audio collection screen, each a three-argument
 * function object whose second argument is the composer and third an integer of change bits.
 * CollectionContentLambda fills a sheet scope with a select item, a filter item that opens a
 * FilterSheet, a refresh effect on the catalog view model and an optional extra item.
 * CollectionListContentLambda shows a loading indicator until its Boolean argument is true. After
 * that it shows a column of content controls, an optional remote content block chosen by a remote
 * config string, and either the asset list or an empty state. Each callback object is rebuilt only
 * when a g check on the values it captures reports a change or the value read back is emptySlot.
 */
package app.audio.ui3

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import S.Y_2
import S.g0_2
import S.getValue

import actions.ControllerAction
import actions.FilterAction
import actions.ListAction
import assetlist.AssetList
import assets.AudioAssetListViewModel
import callbacks.IndexedCallback
import catalog.CatalogViewModel
import common.CommonStrings
import composition.CompositionHelpers
import config.ConfigStore
import config.RemoteConfigHolder
import controls.ContentControls
import empty.EmptyState
import filters.FilterSheet
import filters.rememberSheetController
import library.EmptyLibraryContent
import library.LibraryStrings
import model.ContentSelection
import model.ContentState
import remote.rememberRemoteContent
import selection.SelectionUpdater
import sheet.SheetController
import sheet.SheetScope
import theme.dimensions
import widgets.Widgets

import kotlin.Unit
import kotlin.reflect.KClass

import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection

/**
 * Built by CollectionDetailLambda only after a non-null collection is present. p1 is not read, p2
 * must be the composer and p3 a Number. Its items go to layoutHost.Item in the order select,
 * filter, then extra.
 */
internal class CollectionContentLambda(
    val layoutHost: SheetScope,
    val palette: SheetController,
    val onSelect: Function1<AudioCollection, Unit>,
    val collection: AudioCollection,
    val selectedState: CatalogViewModel,
    val showExtras: Boolean,
    val collectionState: Function1<Boolean, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val emptySlot = S.l_2.a
        val composer = p2 as S.p
        val changed = (p3 as Number).toInt()
        // Example: changed = 16 gives 16 and 0x11 = 16, so when composer.A() is also true the body
        // is passed over through composer.O(). changed = 17 or 0 fails the test, so the body runs.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.O()
        } else {
            // This one sheet controller is shared by the filter item's action, FilterSheet and
            // applyFilter.
            val sheetController = rememberSheetController(0, 3, composer)
            val selectLabel = Widgets.resolveString(CommonStrings.selectLabel(), composer, 0)
            composer.U(-644121453)
            // Uses or, not ||, so every g call runs on every pass; with || the later calls would
            // be skipped whenever an earlier one is true.
            val selectChanged = composer.g(palette) or composer.g(onSelect) or composer.g(collection)
            var selectClick = composer.J()
            if (selectChanged || selectClick === emptySlot) {
                selectClick = CollectionClick(palette, onSelect, collection, 0)
                composer.e0(selectClick)
            }
            composer.r(false)
            layoutHost.Item(selectLabel, 0, selectClick as Function0<Unit>, composer, 0, 2)

            val filterLabel = Widgets.resolveString(LibraryStrings.filterLabel(), composer, 0)
            composer.U(-644113702)
            val controllerChanged = composer.g(sheetController)
            var openSheet = composer.J()
            if (controllerChanged || openSheet === emptySlot) {
                // Only sheetController is compared, so the filter item's action is replaced only
                // when the g check on the controller reports a change.
                openSheet = ControllerAction(sheetController, 20)
                composer.e0(openSheet)
            }
            composer.r(false)
            layoutHost.Item(filterLabel, 0, openSheet as Function0<Unit>, composer, 0, 2)

            // uiState() is taken before the refresh effect is set up, but its value is read only
            // afterwards, where state is assigned below.
            val uiState = selectedState.uiState()
            composer.U(-644107141)
            val stateChanged = composer.g(selectedState)
            var refresh = composer.J()
            if (stateChanged || refresh === emptySlot) {
                // RefreshEffect captures selectedState and is rebuilt only when the g check on
                // selectedState reports a change. It is then handed to S.d_2.g together with Unit.
                refresh = RefreshEffect(selectedState, null)
                composer.e0(refresh)
            }
            composer.r(false)
            S.d_2.g(composer, Unit, refresh as Function2<Any?, Any?, Any?>)

            val state = uiState.getValue() as ContentState
            val filters: Filters? = collection.filters
            composer.U(-644100504)
            // No input is compared here, so IndexedCallback(8) is built only when the value read
            // back is emptySlot, and no change to this lambda's fields replaces it.
            var filterOptions = composer.J()
            if (filterOptions === emptySlot) {
                filterOptions = IndexedCallback(8)
                composer.e0(filterOptions)
            }
            composer.r(false)
            composer.U(-644099837)
            // A change to any one of sheetController, palette, selectedState or collection builds
            // a new FilterAction, because the action captures all four.
            val filterChanged =
                composer.g(sheetController) or composer.g(palette) or composer.g(selectedState) or composer.g(collection)
            var applyFilter = composer.J()
            if (filterChanged || applyFilter === emptySlot) {
                applyFilter = FilterAction(sheetController, palette, selectedState, collection, 8)
                composer.e0(applyFilter)
            }
            composer.r(false)
            // FilterSheet receives the collection's filters, which may be null, and the
            // ContentState read from uiState on this pass.
            FilterSheet(
                sheetController,
                selectedState,
                state,
                filters,
                filterOptions as Function1<Any?, Unit>,
                applyFilter as Function1<Any?, Unit>,
                composer,
                24576,
            )
            // The extra item exists only while showExtras is true. Its click captures
            // collectionState, the Boolean callback that CollectionDetailLambda passes down as
            // item.
            if (showExtras) {
                val extraLabel = Widgets.resolveString(CommonStrings.extraActionLabel(), composer, 0)
                composer.U(-644079039)
                val extraChanged = composer.g(collection) or composer.g(palette) or composer.g(collectionState)
                var extraClick = composer.J()
                if (extraChanged || extraClick === emptySlot) {
                    extraClick = CollectionClick(collection, palette, collectionState)
                    composer.e0(extraClick)
                }
                composer.r(false)
                layoutHost.Item(extraLabel, 0, extraClick as Function0<Unit>, composer, 0, 2)
            }
        }
        return Unit
    }
}

/**
 * p1 must be a Boolean and p2 the composer. The four state holders are read during the call, so
 * their values at that moment decide what is drawn.
 */
internal class CollectionListContentLambda(
    val selectionState: Y_2<Any?>,
    val showRemoteContent: Boolean,
    val assetViewModel: AudioAssetListViewModel,
    val collectionState: g0_2<Any?>,
    val controlsState: Y_2<Any?>,
    val listState: Y_2<Any?>,
    val emptyContentState: g0_2<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val emptySlot = S.l_2.a
        val loaded = p1 as Boolean
        val composer = p2 as S.p
        val changed = (p3 as Number).toInt()
        // When the bits in 6 are clear in changed, 4 or 2 is added from composer.h(loaded).
        // Example: changed = 16 with h false gives 18, and 18 and 0x13 = 18, so the body may be
        // passed over. With h true the result is 20, and 20 and 0x13 = 16, so the body runs.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(loaded)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.O()
        } else {
            val modifier = Modifier
            // When loaded is true a full-size column with the content is built; when it is false
            // the else branch draws only a loading indicator in a box.
            if (loaded) {
                composer.U(-1149485006)
                val columnModifier = A.Weights.column(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 1.0f)
                val arrangement = A.j.c
                val horizontalAlignment = Alignment.Start
                val measurePolicy = A.y_2.a(arrangement, horizontalAlignment, composer, 0)
                val hash = composer.P
                val locals = composer.n()
                val materialized = e0.a_2.d(composer, columnModifier)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = C0.j.f
                S.d_2.Z(composer, measurePolicy, setMeasurePolicy)
                val setLocals = C0.j.e
                S.d_2.Z(composer, locals, setLocals)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, setHash)
                }
                val setModifier = C0.j.d
                S.d_2.Z(composer, materialized, setModifier)

                // Both values are read before the callback is built, so ContentControls gets the
                // current controls and selection. SelectionUpdater(1, selectionState) is rebuilt
                // only when the g check on selectionState reports a change.
                val controls = controlsState.getValue() as ContentState
                val selection = selectionState.getValue() as ContentSelection
                composer.U(-1039295976)
                val selectionChanged = composer.g(selectionState)
                var onSelectionChange = composer.J()
                if (selectionChanged || onSelectionChange === emptySlot) {
                    onSelectionChange = SelectionUpdater(1, selectionState)
                    composer.e0(onSelectionChange)
                }
                composer.r(false)
                ContentControls(controls, selection, onSelectionChange as Function2<Any?, Any?, Unit>, composer, 0)

                composer.U(-1039285233)
                // When showRemoteContent is false, no padded inner column is built and nothing is
                // read from remote config.
                if (showRemoteContent) {
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.o(modifier, dimensions().horizontalPadding.value, 0.0f, 2)
                    val innerPolicy = A.y_2.a(arrangement, horizontalAlignment, composer, 0)
                    val innerHash = composer.P
                    val innerLocals = composer.n()
                    val innerModifier = e0.a_2.d(composer, paddedModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.h0()
                    }
                    S.d_2.Z(composer, innerPolicy, setMeasurePolicy)
                    S.d_2.Z(composer, innerLocals, setLocals)
                    if (composer.O || composer.J() != innerHash) {
                        CompositionHelpers.updateCompositeKeyHash(innerHash, composer, innerHash, setHash)
                    }
                    S.d_2.Z(composer, innerModifier, setModifier)

                    val snapshot = ConfigStore.current()
                    composer.U(40952470)
                    val snapshotChanged = composer.g(snapshot)
                    var remoteId = composer.J()
                    // The remote string is fetched again only when the g check on the
                    // ConfigStore.current() snapshot reports a change or nothing has been stored
                    // yet. Later passes with the same snapshot use the stored string.
                    if (snapshotChanged || remoteId === emptySlot) {
                        val remoteConfig = RemoteConfigHolder.remoteConfig
                        var configResult: Any = ""
                        // Any failure while reading the remote value keeps the empty default
                        try {
                            val configValue = remoteConfig.o("au_n_as")
                            // requested is fixed to String::class, so the String branch is the one
                            // that runs.
                            val requested: KClass<*> = String::class
                            if (requested == Boolean::class) {
                                configResult = configValue.p()
                            } else if (requested == Double::class) {
                                configResult = configValue.r()
                            } else if (requested == Long::class) {
                                configResult = configValue.v()
                            } else if (requested == String::class) {
                                // If w() returns null, the !! throws and the catch below leaves
                                // configResult at the default set above.
                                configResult = configValue.w()!!
                            } else if (requested == I4.c_2::class) {
                                configResult = configValue
                            }
                        } catch (ignored: Exception) {
                        }
                        // The cast holds on every path, because the default and the String branch
                        // both yield a String.
                        remoteId = configResult as String
                        composer.e0(remoteId)
                    }
                    val contentId = remoteId as String
                    composer.r(false)
                    val remoteContent =
                        rememberRemoteContent(
                            contentId,
                            0,
                            0L,
                            androidx.compose.foundation.layout.a_2.d(0.0f, dimensions().verticalSpacing.value, 0.0f, 0.0f, 13),
                            composer,
                            384,
                            4,
                        ).getValue() as Function2<Any?, Any?, Any?>?
                    composer.U(40961872)
                    // Nothing is drawn in the remote slot until the holder's value is a non-null
                    // function. Once it is, that function is called with the composer and 0.
                    if (remoteContent != null) {
                        remoteContent.invoke(composer, 0)
                    }
                    composer.r(false)
                    composer.r(true)
                }
                composer.r(false)

                // The asset list is shown only when the current collection has at least one
                // playable item; otherwise the empty state is shown.
                if (!(collectionState.getValue() as AudioCollection).playableItems().isEmpty()) {
                    composer.U(2142465338)
                    val list = listState.getValue() as ContentState
                    composer.U(-1039263364)
                    val listChanged = composer.g(assetViewModel) or composer.g(collectionState)
                    var onItem = composer.J()
                    if (listChanged || onItem === emptySlot) {
                        // ListAction captures both assetViewModel and collectionState, so a
                        // reported change to either one builds a new instance.
                        onItem = ListAction(23, assetViewModel, collectionState)
                        composer.e0(onItem)
                    }
                    composer.r(false)
                    AssetList(list, assetViewModel, onItem as Function1<Any?, Unit>, composer, 6)
                    composer.r(false)
                } else {
                    composer.U(2142797999)
                    // The message is the title, a space, a line break, then the hint in brackets.
                    // A title "A" and a hint "B" give "A \n (B)".
                    EmptyState(
                        Widgets.resolveString(LibraryStrings.emptyTitle(), composer, 0) + " \n (" +
                            Widgets.resolveString(CommonStrings.emptyHint(), composer, 0) + ")",
                        a0.t_2.b(206489894, EmptyLibraryContent(emptyContentState, 1), composer),
                        composer,
                        48,
                        0,
                    )
                    composer.r(false)
                }
                composer.r(true)
                composer.r(false)
            } else {
                // In the not-loaded case a box that fills the width holds only the loading
                // indicator.
                composer.U(-1147470254)
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                composer.U(-1162610046)
                val boxAlignment = Alignment.TopStart
                val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).then(fillWidth)
                val boxPolicy = A.q_2.e(boxAlignment, false)
                val hash = composer.P
                val locals = composer.n()
                val materialized = e0.a_2.d(composer, boxModifier)
                val constructor = C0.j.b
                composer.Y()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.h0()
                }
                S.d_2.Z(composer, boxPolicy, C0.j.f)
                S.d_2.Z(composer, locals, C0.j.e)
                val setHash = C0.j.g
                if (composer.O || composer.J() != hash) {
                    CompositionHelpers.updateCompositeKeyHash(hash, composer, hash, setHash)
                }
                S.d_2.Z(composer, materialized, C0.j.d)
                Widgets.LoadingIndicator(0L, false, composer, 6, 3)
                com.google.android.gms.internal.ads.a_2.v(composer, true, false, false)
            }
        }
        return Unit
    }
}
