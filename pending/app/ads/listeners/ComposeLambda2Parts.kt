/*
 * Renders one of several Compose contents chosen by variant, from two untyped slots (first and
 * second) and the scope passed to invoke. Each branch casts first, second and scope to the types
 * it needs, so an instance built for one variant throws ClassCastException if it is invoked as
 * another. Dialog pages animate between page numbers held in a MutableIntState read from first.
 * Selections and results go back to the caller through state objects or callbacks stored in
 * second. State that has to outlive recomposition is held with remember, rememberSaveable,
 * produceState or LaunchedEffect.
 */
package app.ads.listeners

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import S.g0_2
import app.billing.Membership
import app.billing.refillTimeText
import app.billing.remainingCredits
import app.config.AppFeatures
import app.config.RemoteConfigStore
import app.config.RemoteSettings
import app.dialogs.ActionDialogModel
import app.dialogs.SelectionDialogs
import app.lists.ItemListModel
import app.media.AudioLibrary
import app.media.LibraryState
import app.vectorgraphics.MediaSelection
import app.media.audioResults
import app.notices.Notice
import app.resources.AppIcons
import app.resources.AppStrings
import app.ui.components.ActionDialogPage
import app.ui.components.AutoSizeText
import app.ui.components.ButtonContents
import app.ui.components.DialogFooter
import app.ui.components.DismissButton
import app.ui.components.EmptyState
import app.ui.components.FillRow
import app.ui.components.LinkButtonContent
import app.ui.components.NoticeBanner
import app.ui.components.PrimaryButton
import app.ui.components.RadioOption
import app.ui.components.ReloadButton
import app.ui.components.SecondaryButton
import app.ui.components.SelectionDialogPage
import app.ui.theme.AppColors
import app.ui.theme.AppSizes
import app.ui.theme.AppSpacing
import app.ads.theme.AppTypography
import app.ui.theme.ThemeSettings
import app.ui.util.LinkOpener
import app.ui.util.ScreenMetrics
import app.ui.util.dialogContainer
import app.ui.util.fadingEdge
import app.ui.util.rememberComputed
import app.ui.util.rememberToggleState
import app.ui.util.rounded
import app.ui2.DialogConfirmScope
import app.ui2.DialogRequest
import app.ui2.NoticeComponents
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media

// Variants of ComposeLambda2 (and renderItem, which only variant 10 calls) moved here unchanged:
// each uses classes that the first commit does not hold, under no other name either
// (ActionDialogModel/ActionDialogPage, Notice/NoticeBanner, SelectionDialogs/SelectionDialogPage,
// DialogConfirmScope, MediaSelection/LibraryState/audioResults, RadioOption, AppFeatures/EmptyState/
// ReloadButton/DismissButton, ItemListModel, NoticeComponents.Option), so it can't compile; no job
// reaches it. Not compiled.
class ComposeLambda2Parts {
    /**
     * Reads first and second directly. first must hold a g0_2 when feature 1001 is off and second
     * a DialogRequest when it is on, and the slot that is not used is never cast.
     */
    @Composable
    private fun renderItem(scope: LazyItemScope) {
        // Fills the whole viewport of the lazy list, so the empty state is centered even with no
        // other items.
        Box(with(scope) { Modifier.fillParentMaxSize() }) {
            // With feature 1001 off, the message gains a subtitle line and a reload action; with
            // it on, the action only dismisses the dialog.
            val message = stringResource(AppStrings.emptyList) +
                if (!AppFeatures.isEnabled(1001)) "\n(" + stringResource(AppStrings.subtitle) + ")" else ""
            // The branch picks a lambda rather than calling a composable, so only the chosen
            // button is composed, inside EmptyState.
            val action: @Composable () -> Unit = if (!AppFeatures.isEnabled(1001)) {
                { ReloadButton(first as g0_2<Any?>) }
            } else {
                { DismissButton(second as DialogRequest) }
            }
            // For example, with the feature off the text is the empty-list string, then a newline,
            // then the subtitle in parentheses. With it on, only the empty-list string remains.
            EmptyState(message, action)
        }
    }

    /**
     * The expected type of scope changes per variant (NoticeComponents, DialogConfirmScope,
     * LazyItemScope). Variants 3, 9 and 11 and the default branch ignore it.
     */
    @Composable
    override fun invoke(scope: Any?) {
        when (variant) {
            2 -> {
                val actions = scope as NoticeComponents
                // Saved across configuration changes so the dialog page survives recreation; the
                // step that drives the animation comes from `first`.
                val page = rememberSaveable { mutableIntStateOf(0) }
                // Both page and step are passed down as state holders, not as plain ints, so
                // ActionDialogPage works on the live objects while target is the animated
                // snapshot.
                val step = first as MutableIntState
                // Each change of step animates to the page for the new target value.
                AnimatedContent(targetState = step.intValue) { target ->
                    ActionDialogPage(actions, second as ActionDialogModel, page, step, target)
                }
            }

            3 -> {
                // Both values are cast from the slots and passed on unchanged. This branch holds
                // no state of its own.
                NoticeBanner(first as Notice, second as () -> Unit)
            }

            6 -> {
                val confirm = scope as DialogConfirmScope
                // Filled inside the remember block below and then read by SelectionDialogPage, so
                // the parsed ids are in place before the first page is drawn.
                val selected = second as MutableState<IntArray>
                // Parse the comma-separated ids passed with the dialog request once
                remember {
                    // For example, the argument "3,7" becomes [3, 7] and a null argument gives an
                    // empty array. An empty string or a non-numeric entry throws
                    // NumberFormatException from toInt.
                    val argument = SelectionDialogs.request.value.argument
                    selected.value = argument?.split(",")?.map { it.toInt() }?.toTypedArray()?.toIntArray()
                        ?: IntArray(0)
                    // Binding happens after `selected` is filled, so SelectionDialogs sees the
                    // parsed ids rather than a stale value.
                    SelectionDialogs.bind(selected)
                    // The block's value is not used. remember with no keys makes the parse and
                    // bind run once while this content stays in composition.
                    true
                }
                // The page counter comes from `first` and picks which selection page is shown,
                // animating between them.
                AnimatedContent(targetState = (first as MutableIntState).intValue) { target ->
                    SelectionDialogPage(confirm, selected, target)
                }
            }

            7 -> {
                val actions = scope as NoticeComponents
                val selection = first as MediaSelection
                // query survives configuration changes and starts empty, so the first filter pass
                // runs on an empty string.
                val query = rememberSaveable { mutableStateOf("") }
                // Recomputed from the current query so the confirm button always passes the
                // filtered results currently displayed.
                val results = rememberComputed { selection.filter(query.value) }
                actions.Header(stringResource(AppStrings.selectAudio))
                // The list is shown only when the library has entries; otherwise a fixed-height
                // empty state keeps the dialog from collapsing.
                if (LibraryState.entries(selection.library().items().value).isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().height(AppSizes.current.item * 4).fadingEdge(0.05f),
                        contentPadding = PaddingValues(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        // audioResults adds the items inside the LazyColumn and receives the same
                        // results holder that the confirm button reads below.
                        audioResults(selection, query, results)
                    }
                } else {
                    // Three item heights, one less than the list, for the empty state.
                    Box(Modifier.fillMaxWidth().height(AppSizes.current.item * 3)) {
                        EmptyState(stringResource(AppStrings.emptyList))
                    }
                }
                val onConfirm = second as (Any?) -> Unit
                // Confirm hands back the current filtered results, typed as Any? for the caller to
                // cast.
                actions.ConfirmButton(stringResource(AppStrings.confirm), onClick = { onConfirm(results.value) })
            }

            8 -> {
                val confirm = scope as DialogConfirmScope
                // The argument and dismiss both come from this request, so the lookup and the
                // self-close act on the same dialog.
                val request = first as DialogRequest
                // Looked up once per composition lifetime; a null argument or an unknown id both
                // leave `audio` null.
                val audio = remember {
                    // For example, the argument "12" looks up id 12. A non-numeric argument throws
                    // from toInt instead of leaving audio null.
                    request.argument?.let { (second as AudioLibrary).findAudio(it.toInt()) }
                }
                // With no audio there is nothing to show, so the dialog closes itself instead of
                // rendering empty fields. The dismiss call is made during composition.
                if (audio == null) {
                    request.dismiss()
                } else {
                    confirm.Title(audio.name(), NoticeComponents.titleStyle(), maxLines = 2)
                    // Each detail is a label/value row with tiny spacing between the two texts,
                    // and a spacer of the same size separates the rows.
                    FillRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.current.tiny)) {
                        Text(stringResource(AppStrings.audioNameLabel), style = AppTypography.TitleNormal)
                        Text(audio.details(), style = AppTypography.EmphasisNormal)
                    }
                    Spacer(Modifier.height(AppSpacing.current.tiny))
                    FillRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.current.tiny)) {
                        Text(stringResource(AppStrings.audioSourceLabel), style = AppTypography.TitleNormal)
                        Text(audio.source, style = AppTypography.EmphasisNormal)
                    }
                    // Metadata starts as null and fills in asynchronously, so the comment row
                    // appears only after loading finishes; a new `audio` restarts the load.
                    val metadata by produceState<AudioMetadata?>(null, audio) {
                        // Runs in the produceState coroutine. If the audio key changes before
                        // loading finishes, that load is cancelled and a new one starts for the
                        // new audio.
                        value = audio.loadMetadata()
                    }
                    // Blank or missing comments are skipped, which is what makes the non-null
                    // assertions below hold.
                    if (!metadata?.comment.isNullOrBlank()) {
                        Spacer(Modifier.height(AppSpacing.current.tiny))
                        FillRow(horizontalArrangement = Arrangement.spacedBy(AppSpacing.current.tiny)) {
                            // Keyed on the comment text, so the newline replacement reruns only
                            // when the loaded comment changes.
                            val description = remember(metadata!!.comment) {
                                // Turns the literal two-character sequence backslash-n into real
                                // line breaks, e.g. "a\\nb" shows as two lines.
                                metadata!!.comment!!.replace("\\n", "\n")
                            }
                            Text(description, style = AppTypography.EmphasisNormal)
                        }
                    }
                }
            }

            9 -> {
                // selected.value is passed to every option and replaced by whatever value onSelect
                // reports.
                val options = first as List<String>
                val selected = second as MutableState<String>
                FillRow(
                    modifier = Modifier.padding(vertical = 2.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Exactly three options are read; a list shorter than three throws, and extra
                    // entries are never shown.
                    RadioOption(options[0], selected.value, onSelect = { selected.value = it })
                    RadioOption(options[1], selected.value, onSelect = { selected.value = it })
                    RadioOption(options[2], selected.value, onSelect = { selected.value = it })
                }
            }

            // Only this branch treats scope as a LazyItemScope; renderItem needs it for
            // fillParentMaxSize.
            10 -> renderItem(scope as LazyItemScope)

            11 -> {
                val model = first as ItemListModel
                // state is handed to model.load as it is. This branch draws nothing itself.
                val state = second as g0_2<Any?>
                // Keyed on Unit so the load runs once when this content enters composition, not on
                // every recomposition.
                LaunchedEffect(Unit) {
                    // Runs in a coroutine tied to this composition, so leaving composition cancels
                    // a load that is still running.
                    model.load(state)
                }
            }

            else -> {
                // The default branch expects the notice components in `first`, not in the scope
                // argument, and reports option indices 0 to 3.
                val actions = first as NoticeComponents
                // For example, tapping the third option calls onSelect(2).
                val onSelect = second as (Int) -> Unit
                actions.Option(stringResource(AppStrings.item1), onClick = { onSelect(0) })
                actions.Option(stringResource(AppStrings.item2), onClick = { onSelect(1) })
                actions.Option(stringResource(AppStrings.item3), onClick = { onSelect(2) })
                actions.Option(stringResource(AppStrings.item4), onClick = { onSelect(3) })
            }
        }
    }
}
