/*
 * Builds the audio collection screen: Content obtains an AudioViewModel through a
 * ViewModelProvider whose factory comes from AudioSwitchLambda kind 1, then reads the view model's
 * queue and loading states. From these it derives two cached states: the distinct filter values of
 * the collection's audios, and the audios that match the saved filter selection. The selection is
 * held through filtersSaver, and each derived state is recomputed only when the collection or
 * selection it reads changes. A column then shows either the title bar or a toolbar-height
 * element, then the AudioCollectionContent body passed with the loading flag, plus a LoadingEffect
 * keyed on that flag.
 */
package app.audio.ui4

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import audiolist.AudioCollectionContent
import mediaitems.AudioCollectionItems
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media
import screens.RecomposeLambda
import shared.StateLambda
import text.TextResources
import theme.ThemeColors
import theme.ThemeDimens
import ui.UiLambda

object AudioCollectionScreen {
    /**
     * The restore side is AudioSwitchLambda kind 0, which turns the saved list back into a
     * persistent list and reuses the list when it already is one.
     */
    @JvmField
    val filtersSaver = listSaver<Any?, Any?>(StateLambda(25) as SaverScope.(Any?) -> List<Any?>, AudioSwitchLambda(0) as (List<Any?>) -> Any?)

    /** The screen as composable callers call it (ComposableSlotRenderer kind 7): the compiled form below with this composer. */
    @Composable
    fun Content(showTopBar: Boolean, onNavBackToMain: () -> Unit) {
        // Passing 0 for changed and defaults means every argument is checked and showTopBar is
        // taken as given, never replaced by its default.
        Content(showTopBar, onNavBackToMain, S.p.wrap(currentComposer), 0, 0)
    }

    // Bit 0 of [defaults] marks [showTopBar] as left at its default value.
    fun Content(showTopBar: Boolean, onNavBackToMain: Function0<Unit>, composer: S.p, changed: Int, defaults: Int) {
        var showsTopBar = showTopBar
        composer.W(-1770556922)
        val topBarDefaulted = defaults and 1
        var dirty: Int
        // With the default bit set, bits 1-2 are forced to 6, so showTopBar counts as settled and
        // is replaced by true below. Otherwise, when the caller left bits 1-2 clear, they are
        // filled with 4 or 2 from the composer check.
        if (topBarDefaulted != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.h(showsTopBar)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Bits 4-5 track onNavBackToMain (32 or 16) and bits 7-8 track this object (256 or 128),
        // each set only when the caller has not already filled them.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(onNavBackToMain)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(this)) 256 else 128)
        }
        // Example: changed 0 and defaults 1, with checks giving 16 and 128, make dirty 6|16|128 =
        // 150, and 150 and 0x93 is 146, so the body may be skipped. If the showTopBar check gives
        // 4 instead, bit 1 stays clear and the body always runs.
        if ((dirty and 0x93) == 146 && composer.A()) {
            composer.O()
        } else {
            // The default true is applied only in the executed branch. The restart lambda then
            // receives showsTopBar together with the unchanged defaults, so a restart applies the
            // default again.
            if (topBarDefaulted != 0) {
                showsTopBar = true
            }
            composer.U(-255876314)
            var initializer = composer.J()
            val empty = S.l_2.a
            // The factory lambda is created once and stored. Later passes reuse it as long as the
            // value read back is not the empty marker.
            if (initializer === empty) {
                initializer = AudioSwitchLambda(1)
                composer.e0(initializer)
            }
            val viewModelInitializer = initializer as Function1<*, *>
            composer.r(false)
            composer.V(419377738)
            // The screen cannot run without a ViewModelStoreOwner in scope; without one it throws.
            val storeOwner = G1.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val viewModelClass = AudioViewModel::class
            val factoryBuilder = InitializerViewModelFactoryBuilder()
            factoryBuilder.addInitializer(AudioViewModel::class, viewModelInitializer as CreationExtras.() -> AudioViewModel)
            // Extras come from the owner's default creation extras when it provides them, else
            // CreationExtras.Empty. The provider returns the AudioViewModel already held by this
            // owner, or builds one through kind 1.
            val viewModel = ViewModelProvider.create(
                storeOwner, factoryBuilder.build(),
                if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty,
            )[viewModelClass]
            composer.r(false)
            val audioViewModel = viewModel as AudioViewModel
            val queueState = audioViewModel.getQueueState()
            val collection = queueState.value as AudioCollection
            composer.U(-255871037)
            val collectionChanged = composer.g(collection)
            var availableFilters = composer.J()
            val neverEqual = S.S_2.q
            // The available filters are rebuilt only when the collection instance changes or
            // nothing has been stored yet.
            if (collectionChanged || availableFilters === empty) {
                val audios = AudioCollectionItems.audios(queueState.value as AudioCollection)
                val filters = ArrayList<Any?>()
                // Each audio adds at most one entry, because listOfNotNull drops a null filters
                // value. distinct then removes repeats and keeps first-seen order; for example,
                // filters A, null, A, B give [A, B].
                for (audio in audios as Iterable<Media.Audio>) {
                    listOfNotNull(audio.filters).toCollection(filters)
                }
                availableFilters = S.d_2.O(filters.distinct().toImmutableList(), neverEqual)
                composer.e0(availableFilters)
            }
            val saverArgs = arrayOfNulls<Any>(1)
            val availableFiltersState = availableFilters as S.Y_2<Any?>
            composer.r(false)
            val loadingState = audioViewModel.getLoadingState()
            saverArgs[0] = availableFiltersState.value as k7.b_2<*>
            composer.U(-255863163)
            var selectionInitializer = composer.J()
            if (selectionInitializer === empty) {
                selectionInitializer = UiLambda(18)
                composer.e0(selectionInitializer)
            }
            val initialSelection = selectionInitializer as Function0<*>
            composer.r(false)
            val selectedFilters = android.support.v4.media.a_2.R(saverArgs, filtersSaver, initialSelection, composer, 3072)
            val currentCollection = queueState.value as AudioCollection
            val currentSelection = selectedFilters.value as k7.e_2<*>
            composer.U(-255860170)
            // The filtered list depends on both inputs, so a new collection or a new selection
            // each force a rebuild.
            val selectionChanged = composer.g(currentCollection) or composer.g(currentSelection)
            var filteredAudios = composer.J()
            if (selectionChanged || filteredAudios === empty) {
                val matchingAudios: k7.b_2<*>
                // An empty selection keeps the whole collection, returned as the list
                // AudioCollectionItems gives, without copying.
                if ((selectedFilters.value as k7.e_2<*>).isEmpty()) {
                    matchingAudios = AudioCollectionItems.audios(queueState.value as AudioCollection)
                } else {
                    val audios = AudioCollectionItems.audios(queueState.value as AudioCollection)
                    val matches = ArrayList<Any?>()
                    for (item in audios as Iterable<*>) {
                        // The audio's filters value is wrapped into a list of zero or one element,
                        // and the audio is kept only when every selected entry is in that list.
                        // Example: selection {A} keeps audios whose filters is A, while an audio
                        // with null filters is kept by no non-empty selection.
                        if (listOfNotNull((item as Media.Audio).filters).containsAll(selectedFilters.value as k7.e_2<re.solace.solacesdk.content.accessories.Filters>)) {
                            matches.add(item)
                        }
                    }
                    matchingAudios = matches.toPersistentList()
                }
                filteredAudios = S.d_2.O(matchingAudios, neverEqual)
                composer.e0(filteredAudios)
            }
            val filteredAudiosState = filteredAudios as S.Y_2<Any?>
            composer.r(false)
            val modifier = Modifier
            val backgroundModifier: Modifier
            // The background colour is applied only when the top bar is shown; otherwise the
            // column gets the plain Modifier.
            if (showsTopBar) {
                val colorScheme: app.theme.ThemeColors = ThemeColors.colors()
                val shape: androidx.compose.ui.graphics.Shape = l0.q_2.a
                backgroundModifier = modifier.background(colorScheme.n, shape)
            } else {
                backgroundModifier = modifier
            }
            composer.U(1898622868)
            val verticalArrangement: Arrangement.Vertical = A.j.c
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f).then(backgroundModifier)
            val measurePolicy: MeasurePolicy = A.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.P
            val localMap: CompositionLocalMap = composer.n()
            val materializedModifier = e0.a_2.d(composer, columnModifier)
            val nodeConstructor = C0.j.b as Function0<Any?>
            composer.Y()
            if (composer.O) {
                composer.m(nodeConstructor)
            } else {
                composer.h0()
            }
            S.d_2.Z(composer, measurePolicy, C0.j.f)
            S.d_2.Z(composer, localMap, C0.j.e)
            val setCompositeKeyHash = C0.j.g
            if (composer.O || composer.J() != compositeKeyHash) {
                r8.a_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            S.d_2.Z(composer, materializedModifier, C0.j.d)
            // The title bar receives the resolved title string and onNavBackToMain, so back
            // navigation is wired only when the bar is shown.
            if (showsTopBar) {
                composer.U(-1230860533)
                (AudioCollectionTitle.bar as androidx.compose.runtime.internal.ComposableLambda).invoke(
                    AudioCollectionTitle.content, s2.f_2.O(TextResources.audioCollectionTitle(), composer, 0),
                    onNavBackToMain, S.p.unwrap(composer), 0,
                )
                composer.r(false)
            } else {
                // Without the top bar, an element sized by the theme's toolbarHeight is emitted in
                // its place.
                composer.U(-1230655871)
                A.c_2.b(composer, androidx.compose.foundation.layout.c_2.e(modifier, ThemeDimens.dimens().toolbarHeight.value))
                composer.r(false)
            }
            // The loading flag is passed first, and the content lambda captures the selection, the
            // view model and all derived states, so the body reads them itself.
            val visible = loadingState.value as Boolean
            androidx.work.y_2.d(
                visible, null, null, null,
                a0.t_2.b(
                    995263722,
                    AudioCollectionContent(
                        selectedFilters, showsTopBar, audioViewModel, queueState, availableFiltersState,
                        filteredAudiosState, loadingState,
                    ),
                    composer,
                ),
                composer, 24576, 14,
            )
            composer.r(true)
            composer.r(false)
            val effectKey = loadingState.value as Boolean
            composer.U(-255763297)
            // The effect block is rebuilt only when the loadingState object or the view model
            // instance changes, and it is passed with the current loading value as its key.
            val effectChanged = composer.g(loadingState) or composer.g(audioViewModel)
            var effect = composer.J()
            if (effectChanged || effect === empty) {
                effect = LoadingEffect(loadingState, audioViewModel, null)
                composer.e0(effect)
            }
            val effectBlock = effect as Function2<*, *, *>
            composer.r(false)
            S.d_2.g(composer, effectKey, effectBlock)
        }
        // A restart scope may be absent, and then nothing is attached. Otherwise it receives a
        // RecomposeLambda with the same changed and defaults values, so a restart repeats the
        // default handling.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = RecomposeLambda(this, showsTopBar, onNavBackToMain, changed, defaults, 1)
        }
    }
}
