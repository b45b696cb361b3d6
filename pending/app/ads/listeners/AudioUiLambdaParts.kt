/*
 * Runs one UI callback body chosen by lambdaIndex. Every branch reads the same four slots (param,
 * source, target, extra) and casts each one to the type that branch needs, so a slot's meaning
 * changes with the index and a wrong pairing fails with ClassCastException. Several branches fill
 * a lazy list: they build key, content-type and content lambdas over one captured list and hand
 * them to the scope together with the list's size. Other branches store parsed text, place
 * children, draw two filled paths, add builder entries, record layout values, step a slider mode,
 * save filters or start collection actions. Handled indices return Unit and any other index
 * returns null.
 */
package app.ads.listeners

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.koin.core.registry.InstanceRegistry
import app.theme.ThemeColors
import androidx.compose.foundation.lazy.LazyListState
import A.A0_2
import components.ScrollSnapState
import S.W0_2
import S.g0_2
import android.graphics.Path
import collectionactions.StateUpdateLambda
import collectionevents.CollectionEventLambda
import collectionitems.CallbackWrapperLambda
import collectionitems.EntryLambda
import collectionscreen.CollectionViewModel
import collectionstate.CollectionUiState
import common.InputPatterns
import components.EntryItemLambda
import components.LayoutItem
import components.PositionTracker
import components.RouteContentLambda
import filtereditor.FilterEditorComposables
import grid.GridState
import listitems.ContentTypeLambda
import listitems.HeaderContentLambda
import listitems.ItemContentLambda
import listitems.ScreenContentLambda
import parsing.TextParser
import rowkeys.RowKeyLambda
import screens.ScreenComposables
import shortcuts.ShortcutCardLambda
import slider.SliderStates
import viewmodels.CollectionCoroutine
import kotlin.jvm.internal.Ref
import org.mongodb.kbson.BsonObjectId
import re.solace.solacesdk.content.MediaController
import S.Y_2
import common.Notices
import components.DialogController
import viewmodels.FilterViewModel
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

// Branches of AudioUiLambda's dispatch moved here unchanged: each uses classes that the first commit does
// not hold, under no other name either, so it can't compile; no job reaches it. Not compiled.
class AudioUiLambdaParts {
    // Kind 8's constructor (CollapsingToolbarMeasurePolicy's placement block) is compiled in
    // AudioUiLambda with its placement; its LayoutItem step below stays here (LayoutItem is held nowhere).

    fun dispatch(): Any? = when (lambdaIndex) {
            2 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                val keyOf = ItemKeyLambda(2)
                // The list's size is read once here, so the item count stays fixed for this call
                // even if the list changes later.
                val list = source as k7.b_2<*>
                val size = list.size
                val content = ItemContentLambda(list, target as Filters, extra as (Any?) -> Any?, 0)
                // The count, key, content-type and content lambdas are all built over the same
                // list, so position i in each refers to the same element. The content lambda also
                // captures the target Filters and the extra callback.
                scope.p(size, A0_2(10, keyOf, list), ContentTypeLambda(list, 0), a0.o_2(-632812321, content, true))
                Unit
            }
            4 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                // Int.MAX_VALUE is passed where other branches pass a list size, so the count does
                // not come from the source list. The list, the int state and the list state are
                // left to the content lambda.
                val content = ScreenContentLambda(source as List<*>, target as MutableIntState, extra as LazyListState, 2)
                B.i_2.q(scope, Int.MAX_VALUE, a0.o_2(644749883, content, true))
                Unit
            }
            5 -> {
                // The flag in target is set and the raw text is stored in extra before the parsed
                // text reaches the source callback, so the callback already sees both states
                // updated.
                val text = param as String
                (target as Y_2<Any?>).value = true
                (extra as Y_2<Any?>).value = text
                (source as (Any?) -> Any?).invoke(TextParser.parse(text))
                Unit
            }
            6 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                // The fixed header is added before the items, so it sits ahead of them. The items
                // then follow branch 2's pattern, but capture a registry and an audio item instead
                // of filters.
                B.i_2.o(scope, ScreenComposables.header)
                val keyOf = ItemKeyLambda(15)
                val list = source as k7.b_2<*>
                val size = list.size
                val content = ItemContentLambda(list, target as InstanceRegistry, extra as Media.Audio, 1)
                scope.p(size, A0_2(19, keyOf, list), ContentTypeLambda(list, 1), a0.o_2(-632812321, content, true))
                Unit
            }
            7 -> {
                val builder = param as M1.z_2
                val content = ScreenContentLambda(source as String, target as DialogController, extra as DialogController, 3)
                // Only one entry, keyed "main", is given to the builder, and its content closes
                // over the source text and both dialog controllers.
                n8.A_2.x(builder, "main", a0.o_2(-1188902385, content, true))
                Unit
            }
            8 -> {
                val placementScope = param as A0.O_2
                // The fraction is read once before the loop, so every item in this placement pass
                // is compared against the same value.
                val fraction = (source as ScrollSnapState).scroll.j()
                (target as ArrayList<*>).forEachIndexed { index, item ->
                    val placeable = item as A0.P_2
                    // Extra is indexed in step with target, so it must hold at least as many
                    // entries as there are placeables.
                    val data = (extra as ArrayList<*>)[index]
                    // Entries that are not LayoutItem, or whose content is null, are placed
                    // without touching any flag. For example, a fraction of 0.985 sets the flag
                    // true and 0.97 sets it false.
                    if (data is LayoutItem) {
                        val content = data.content
                        if (content != null) {
                            // Marks the item as fully shown once the layout has almost settled
                            content.a.C.value = fraction >= 0.98f
                        }
                    }
                    // Every placeable is placed at offset (0, 0) whatever the flag is, so the flag
                    // never changes a position.
                    A0.O_2.f(placementScope, placeable, 0, 0)
                }
                Unit
            }
            9 -> {
                val drawScope = param as DrawScope
                // Both shapes are built on the path objects passed in source and target. Each gets
                // a start point, one quadratic curve on the Android path, one further point and a
                // close, with the coordinates re-read from the draw scope for each step.
                val centerY = k0.c_2.e(drawScope.m0())
                val leftPath = source as l0.j
                leftPath.e(0.0f, centerY)
                val leftControlX = k0.c_2.d(drawScope.m0())
                val leftControlY = k0.c_2.e(drawScope.m0())
                val leftEndX = k0.c_2.d(drawScope.m0())
                // The curve and the close go to the Android path held inside the wrapper, so they
                // join the wrapper's own point calls in the same outline, in call order.
                val leftAndroidPath: Path = leftPath.a
                leftAndroidPath.quadTo(leftControlX, leftControlY, leftEndX, 0.0f)
                leftPath.d(0.0f, 0.0f)
                leftAndroidPath.close()
                val width = k0.f_2.d(drawScope.c())
                val rightStartY = k0.c_2.e(drawScope.m0())
                // The right shape starts at the drawing width and its curve ends at the drawing
                // height, which mirrors the left shape: that one starts at x 0 and ends at y 0.
                val rightPath = target as l0.j
                rightPath.e(width, rightStartY)
                val rightControlX = k0.c_2.d(drawScope.m0())
                val rightControlY = k0.c_2.e(drawScope.m0())
                val rightEndX = k0.c_2.d(drawScope.m0())
                val height = k0.f_2.b(drawScope.c())
                val rightAndroidPath: Path = rightPath.a
                rightAndroidPath.quadTo(rightControlX, rightControlY, rightEndX, height)
                rightPath.d(k0.f_2.d(drawScope.c()), k0.f_2.b(drawScope.c()))
                rightAndroidPath.close()
                val colors = extra as g0_2<Any?>
                // This call, sized by the whole drawing area in ThemeColors.n, runs before the two
                // path fills, so the paths in colors a and j paint over it. The colors state's
                // value is read separately for each fill.
                DrawScope.D(drawScope, (colors.value as ThemeColors).n, 0L, drawScope.c(), 122)
                DrawScope.b0(drawScope, leftPath, (colors.value as ThemeColors).a, 0.0f, null, 60)
                DrawScope.b0(drawScope, rightPath, (colors.value as ThemeColors).j, 0.0f, null, 60)
                Unit
            }
            10 -> {
                val builder = param as M1.z_2
                val navController = target as M1.B_2
                // One onOpen callback is shared by the menu and by all three route contents below.
                // Only the menu content also gets the nav controller and the three-argument extra
                // callback.
                val onOpen = source as (Any?) -> Any?
                val menuContent = ScreenContentLambda(onOpen, navController, extra as (Any?, Any?, Any?) -> Any?)
                n8.A_2.x(builder, "menu", a0.o_2(-1576187442, menuContent, true))
                // The three keys share one content class, and its first argument (0, 1, 2) selects
                // which content each key shows.
                n8.A_2.x(builder, "theme", a0.o_2(293573367, RouteContentLambda(0, onOpen), true))
                n8.A_2.x(builder, "color", a0.o_2(122733910, RouteContentLambda(1, onOpen), true))
                n8.A_2.x(builder, "about", a0.o_2(-48105547, RouteContentLambda(2, onOpen), true))
                Unit
            }
            12 -> {
                val coordinates = param as LayoutCoordinates
                target as PositionTracker
                (source as Ref.FloatRef).element = k0.c_2.e(coordinates.J(0L))
                (extra as Ref.IntRef).element = (coordinates.o() and 0xffffffffL).toInt()
                Unit
            }
            13 -> {
                param as Boolean
                val modeState = source as MutableIntState
                // In mode 0 the int array is copied into a typed array through SliderStates, the
                // mode moves to 1 and the state in extra is cleared. Mode 1 goes to 0 and mode 2
                // goes to 1. Any other mode changes nothing, and the Boolean param is only cast.
                when (modeState.h()) {
                    0 -> {
                        val valuesState = target as Y_2<Any?>
                        val values = valuesState.value as IntArray
                        SliderStates.setValues(valuesState, values.toTypedArray())
                        SliderStates.setMode(1, modeState)
                        (extra as Y_2<Any?>).value = null
                    }
                    1 -> SliderStates.setMode(0, modeState)
                    2 -> SliderStates.setMode(1, modeState)
                }
                Unit
            }
            15 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                val viewModel = source as CollectionViewModel
                val selectedState = target as Y_2<Any?>
                val dialogState = extra as Y_2<Any?>
                // The header comes first and receives both states and the view model. The entries
                // are read from the ui state's current value at this moment, so a later state
                // change needs another call before it is listed.
                val header = HeaderContentLambda(selectedState, dialogState, viewModel, 9, false)
                B.i_2.o(scope, a0.o_2(988228774, header, true))
                val entries = CollectionUiState.entries(viewModel.uiState().a().value as CollectionUiState)
                val size = entries.size
                val content = EntryItemLambda(entries, dialogState, 1)
                // Null goes where other branches pass a key provider, and the content-type and
                // content lambdas close over the same entries list.
                scope.p(size, null, EntryLambda(entries, 1), a0.o_2(-632812321, content, true))
                Unit
            }
            18 -> {
                val filters = param as Filters
                // isNewFilter stays true only for ids that pass the "new" check. An "empty" id
                // gets a fresh ObjectId and counts as not new, and so does any other id.
                var isNewFilter = true
                val id = filters.id
                // An "empty" id gets a fresh object id; a "new" id drops its prefix before saving
                if (g7.l_2.o1(id, "-", id) == "empty") {
                    filters.id = BsonObjectId().toString()
                    isNewFilter = false
                } else if (g7.l_2.J0(filters.id, "new", false)) {
                    val newId = filters.id
                    filters.id = g7.l_2.o1(newId, "-", newId)
                } else {
                    isNewFilter = false
                }
                // The save gets the extra callback wrapped as onSaved. The dismiss and the notice
                // (2000) follow the saveFilters call in order, whether or not onSaved has run by
                // then.
                val onSaved = CallbackWrapperLambda(3, extra as () -> Any?)
                (source as FilterViewModel).saveFilters(filters, isNewFilter, onSaved)
                (target as DialogController).dismiss()
                Notices.show(2000, FilterEditorComposables.savedNotice)
                Unit
            }
            21 -> {
                val scope = param as androidx.compose.foundation.lazy.LazyListScope
                // The three shortcut cards are added as separate single entries in this fixed
                // order, each with its own navigation callback. The card index (1, 2, 3) selects
                // the card.
                val onNavigateToAudioPlaylistScreen = source as () -> Any?
                val onNavigateToAmbientListScreen = target as () -> Any?
                val onNavigateToFilterListScreen = extra as () -> Any?
                B.i_2.o(scope, a0.o_2(1436103854, ShortcutCardLambda(1, onNavigateToAudioPlaylistScreen), true))
                B.i_2.o(scope, a0.o_2(-150321833, ShortcutCardLambda(2, onNavigateToAmbientListScreen), true))
                B.i_2.o(scope, a0.o_2(-455956362, ShortcutCardLambda(3, onNavigateToFilterListScreen), true))
                Unit
            }
            22 -> {
                val event = param as k7.e_2<*>
                val collectionId = (extra as AudioCollection).id
                val updateSelection = StateUpdateLambda(3, target as Y_2<Any?>)
                val viewModel = source as CollectionViewModel
                // The collection id comes from extra, and the item action captures that same id
                // and view model again, along with the selection-state update. The event from
                // param goes only to the event lambda.
                a.a_2.s0(
                    viewModel,
                    collectionId,
                    ItemActionLambda(updateSelection, viewModel, collectionId, 13),
                    CollectionEventLambda(event, 12)
                )
                Unit
            }
            23 -> {
                val collection = param as AudioCollection
                val collectionId = collection.id
                // Only the single audio from target is passed, as a one-element list. The dialog
                // controller in extra is captured by the onDone callback.
                val medias = listOf(target as Media.Audio)
                val onDone = CallbackAction(extra as DialogController, 28)
                a.a_2.r(source as CollectionViewModel, collectionId, medias, onDone)
                Unit
            }
            24 -> {
                // Param is only cast. The id comes from target, and the work runs as a coroutine
                // on the view model's scope, with the extra callback wrapped for completion.
                param as AudioCollection
                val collectionId = (target as AudioCollection).id
                val onComplete = CallbackWrapperLambda(14, extra as () -> Any?)
                val viewModel = source as CollectionViewModel
                a.a_2.Q(viewModel.scope(), CollectionCoroutine(viewModel, collectionId, onComplete, null))
                Unit
            }
            25 -> {
                val scope = param as C.i_2
                val list = source as k7.b_2<*>
                val size = list.size
                val content = ItemContentLambda(list, target as GridState, extra as (Any?) -> Any?, 5)
                // This is the same list pattern on another scope type. Two nulls come before the
                // content type, and ItemContentLambda variant 5 captures the grid state and the
                // extra callback.
                scope.n(size, null, null, ContentTypeLambda(list, 9), a0.o_2(1229287273, content, true))
                Unit
            }
            else -> null
        }
}
