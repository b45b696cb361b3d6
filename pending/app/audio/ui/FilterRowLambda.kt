/*
 * Renders one of four Compose content lambdas from a single class whose untyped fields are cast
 * back at call time according to kind. The caller passes either a page index or a visibility flag
 * as arg, and invoke casts first and second to the types that branch expects, so a kind paired
 * with the wrong captured values fails with ClassCastException during composition. Kind 0 and the
 * default branch both index a State-held list of Audio by page: one draws an AudioPage, the other
 * an AudioCover keyed by the player's current queue item. Kind 1 shows a FilterBar or a spacer,
 * and kind 2 renders one of three setup dialog steps through an InfoDialogScope.
 */
package app.audio.ui

import actions.DismissFilterAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.AudioPlayerViewModel
import common.AudioCover
import components.InfoDialogScope
import config.appName
import filterbar.FilterBar
import kotlinx.collections.immutable.ImmutableList
import org.jetbrains.compose.resources.stringResource
import playlist.PlayerHost
import re.solace.solacesdk.content.model.Media.Audio
import requirements.isRequirementMet
import resources.AppStrings
import theme.AccentColor
import theme.TitleExtraSmall
import theme.appColors
import theme.appSpacing

/**
 * Holds the captured values of four content lambdas; [kind] selects which one runs:
 * 0 = horizontal audio page, 1 = filter bar, 2 = setup dialog step, else = audio cover page.
 */
class FilterRowLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) {
    @Composable
    operator fun invoke(scope: Any?, arg: Any?) {
        // The scope argument is never read in any branch; only arg changes what is drawn.
        when (kind) {
            0 -> {
                // arg arrives as a Number and is narrowed to Int. The list is read through the
                // State on every call, so a page past the current list size throws
                // IndexOutOfBoundsException.
                val page = (arg as Number).toInt()
                val audios = (second as State<*>).value as ImmutableList<*>
                AudioPage(audios[page] as Audio, first as AudioPlayerViewModel)
            }

            1 -> {
                val visible = arg as Boolean
                if (visible) {
                    // Two translucent variants come from the same accent, at 40% and 20% alpha,
                    // and are passed to FilterBar next to the opaque accent.
                    val accent = AccentColor
                    val selectedColor = accent.copy(alpha = 0.4f)
                    val backgroundColor = accent.copy(alpha = 0.2f)
                    val viewModel = first as AudioPlayerViewModel
                    // The bound reference is remembered per viewModel, so FilterBar gets the same
                    // callback object on each recomposition until the view model changes.
                    val onFilterPicked = remember(viewModel) { viewModel::onGlobalFilterPicked }
                    val onClose = second as () -> Unit
                    // The dismiss action is rebuilt only when onClose or viewModel changes, which
                    // keeps its reference stable as well.
                    val onDismiss = remember(onClose, viewModel) { DismissFilterAction(viewModel, onClose) }
                    FilterBar(
                        Modifier,
                        viewModel,
                        accent,
                        selectedColor,
                        backgroundColor,
                        expanded = false,
                        onFilterPicked = onFilterPicked,
                        onDismiss = onDismiss
                    )
                } else {
                    // When the bar is hidden, a height-filling spacer takes its place.
                    Spacer(Modifier.fillMaxHeight())
                }
            }

            2 -> {
                // Steps 0 and 2 show a title and a body, and step 1 lists requirements. Any other
                // step number leaves the Column empty.
                val step = (arg as Number).toInt()
                Column {
                    val dialog = first as InfoDialogScope
                    when (step) {
                        0 -> {
                            dialog.Title(stringResource(AppStrings.introTitle.value))
                            dialog.Body(stringResource(AppStrings.introMessage.value, appName()), null)
                        }

                        1 -> {
                            dialog.Title(stringResource(AppStrings.requirementsTitle.value, appName()))
                            // The state holds an IntArray of requirement codes. Each code produces
                            // a marker row, a description line and, except after the last code, a
                            // gap.
                            val requirementsState = second as MutableState<*>
                            (requirementsState.value as IntArray).forEachIndexed { index, code ->
                                val met = isRequirementMet(code)
                                // Only six codes have labels. Any other code throws
                                // UnsupportedOperationException and aborts this composition.
                                val label = when (code) {
                                    1001 -> AppStrings.requirement1001.value
                                    1002 -> AppStrings.requirement1002.value
                                    1003 -> AppStrings.requirement1003.value
                                    1004 -> AppStrings.requirement1004.value
                                    1005 -> AppStrings.requirement1005.value
                                    1006 -> AppStrings.requirement1006.value
                                    else -> throw UnsupportedOperationException()
                                }
                                val text = stringResource(label)
                                // The label is "title:description"; both parts fall back to the whole text.
                                val title = remember(text) { text.substringBefore(":", text) }
                                val description = remember(text) { text.substringAfter(":", text) }
                                Row(Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(0.96f)) {
                                    // Unmet requirements get one marker, and met ones get a
                                    // different, space-padded marker. Met titles are also struck
                                    // through in the next Text.
                                    Text(
                                        if (!met) "\u30fb" else " \u23b7 ",
                                        color = appColors().onSurface.copy(alpha = 0.9f),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                    Spacer(Modifier.width(2.dp))
                                    Text(
                                        title,
                                        color = appColors().onSurface.copy(alpha = 0.9f),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        textDecoration = if (met) TextDecoration.LineThrough else null
                                    )
                                }
                                // The description sits under the row, indented by the medium
                                // spacing and drawn at 60% alpha, against 90% for the title.
                                Text(
                                    description,
                                    Modifier.padding(horizontal = appSpacing().medium),
                                    color = appColors().onSurface.copy(alpha = 0.6f),
                                    style = TitleExtraSmall
                                )
                                // Gaps go only between items. For three codes, spacers follow
                                // indices 0 and 1 but not 2.
                                if (index != (requirementsState.value as IntArray).lastIndex) {
                                    Spacer(Modifier.height(10.dp))
                                }
                            }
                        }

                        2 -> {
                            dialog.Title(stringResource(AppStrings.finishTitle.value, appName()))
                            dialog.Body(stringResource(AppStrings.finishMessage.value), null)
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                val page = (arg as Number).toInt()
                // Keying on the queue's current value throws away this cover's composition, and
                // any state remembered inside it, whenever the current item changes.
                key((first as PlayerHost).controller.queue.current.value) {
                    val audios = (second as State<*>).value as ImmutableList<*>
                    AudioCover(audios[page] as Audio)
                }
            }
        }
    }
}
