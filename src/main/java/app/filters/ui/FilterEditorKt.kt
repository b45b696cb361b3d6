/*
 * Builds a filter-editing screen in Compose. FilterEditorScreen holds one saveable flag for
 * whether template-picker mode is open. ToggleRow flips that flag, and the flag then shows or
 * hides AudioFilterPicker, sets the header layout and is passed down through FilterEditorContent
 * to its sections. AudioFilterPicker opens a picker sheet of audio, and TagFlowRow renders tags as
 * chips. No composable here keeps a selection of its own: audio picks, template picks, save
 * requests and chip clicks all go to the caller's callbacks, and the new values come back in as
 * parameters.
 */
package app.filters.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media
import app.audio.jobs.PlayerActions
import app.audio.ui2.AudioContent
import app.media2.audioInfoBoxContent
import app.ads.theme.AppColors
import app.ads.theme.AppTheme
import app.ads.theme.AppTypography
import app.effects.Dimens
import app.resources.Res
import app.generated.resources.audio_picker_title
import app.generated.resources.toggle_off_label
import app.generated.resources.toggle_on_label
import app.ui.toggle.ToggleSwitch
import app.sheets.PickerSheet
import app.sheets.rememberPickerSheetState
import app.filters.bar.FilterBar
import app.components.AutoSizeText
import app.modifiers.clipRounded
import app.modifiers.screenPadding

@Composable
fun AudioFilterPicker(
    audio: Media.Audio?,
    playerActions: PlayerActions?,
    onAudioToFilterPicked: (audio: Media.Audio) -> Unit
) {
    // The same remembered sheet state is opened by the label's click and closed from inside
    // AudioContent, so both act on one sheet.
    val sheetState = rememberPickerSheetState()
    LabelBox(
        stringResource(Res.string.audio_picker_title),
        Modifier
            .fillMaxWidth(0.4f)
            .clickable { sheetState.open() },
        AppColors.labelContainer,
        false,
        AppColors.labelContent,
        PaddingValues(
            AppTheme.spacing.medium,
            AppTheme.spacing.small,
            AppTheme.spacing.medium,
            AppTheme.spacing.small
        )
    ) {
        // audioInfoBoxContent returns a content lambda. It is called at once with this box's
        // receiver, so the label's body is rebuilt from whatever audio the caller currently passes
        // in.
        audioInfoBoxContent(audio)(this)
    }
    // Sheet value changes are ignored, so the sheet moves only through the open() and close()
    // calls made in this function.
    PickerSheet(sheetState, 1f, onValueChange = {}) {
        // The trailing lambda handed to AudioContent closes the sheet, and picked audio goes
        // straight to onAudioToFilterPicked.
        AudioContent(
            playerActions,
            audio,
            onAudioToFilterPicked
        ) { sheetState.close() }
    }
}

@Composable
fun FilterEditorContent(
    openFilterTemplatePicker: Boolean,
    playerActions: PlayerActions?,
    target: Filters?,
    set: FilterSet,
    audio: Media.Audio?,
    onFilterSaveRequest: (target: Filters?) -> Unit,
    onFilterTemplatePicked: (target: Filters?) -> Unit
) {
    // Modifier order matters here. The outer padding forms a margin outside the card, and clip
    // comes before background so the fill follows the rounded corners. animateContentSize animates
    // height changes, for example when the sections below change with openFilterTemplatePicker.
    // The last padding insets content inside the border. Example: screenWidth 360 gives 11.88 dp
    // of margin, and screenHeight 800 gives about 14.68 dp of inner padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = (Dimens.screenWidth * 0.033f).dp)
            .clipRounded(AppTheme.sizes.large)
            .background(AppColors.scheme.surface)
            .border(
                1.2.dp,
                AppColors.scheme.outline.copy(alpha = 0.7f),
                RoundedCornerShape(AppTheme.sizes.large)
            )
            .animateContentSize()
            .padding((Dimens.screenHeight / 54.5f).dp)
    ) {
        // Both this section and the options below receive the same openFilterTemplatePicker, so
        // they always switch mode together.
        FilterSetSection(playerActions, target, set, openFilterTemplatePicker, onFilterTemplatePicked)
        Spacer(modifier = Modifier.height((Dimens.screenHeight / 100).dp))
        FilterSetOptions(audio, target, set, openFilterTemplatePicker)
        // With screenHeight 800, this gap is about 12.9 dp, while the earlier one is 800 / 100.
        Spacer(modifier = Modifier.height((Dimens.screenHeight / 62f).dp))
        FilterBar(
            target,
            set,
            playerActions,
            audio,
            onFilterSaveRequest
        )
    }
}

@Composable
fun FilterEditorScreen(
    playerActions: PlayerActions?,
    filterToEdit: Filters,
    audio: Media.Audio?,
    currentFilterSet: FilterSet,
    onAudioToFilterPicked: (audio: Media.Audio) -> Unit,
    onFilterTemplatePicked: (target: Filters?) -> Unit,
    onFilterSaveRequest: (target: Filters?) -> Unit,
) {
    // zIndex 200 draws this column above siblings in the same parent that have a lower zIndex.
    Column(
        modifier = Modifier
            .zIndex(200f)
            .wrapContentSize()
            .screenPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // rememberSaveable keeps the picker-mode flag across configuration changes and recreation,
        // where plain remember would reset it to false.
        var openFilterTemplatePicker by rememberSaveable { mutableStateOf(false) }
        // When the picker is open, SpaceBetween pushes the picker to the start and the toggle to
        // the end. When it is closed, the hidden AnimatedVisibility takes no space, so only the
        // toggle shows, centred. The fixed 42 dp height and bottom alignment keep the toggle from
        // shifting while the picker animates in or out.
        Row(
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
            horizontalArrangement = if (openFilterTemplatePicker) Arrangement.SpaceBetween else Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            // Package-qualified so the unscoped variant is used, not the RowScope one
            androidx.compose.animation.AnimatedVisibility(visible = openFilterTemplatePicker) {
                // The picker is composed only while it is visible or running its exit animation,
                // so its sheet state does not outlive hidden mode.
                AudioFilterPicker(audio, playerActions, onAudioToFilterPicked)
            }
            // Writing the flag triggers recomposition of this column, which updates the header
            // arrangement and FilterEditorContent in the same pass.
            ToggleRow(openFilterTemplatePicker) { checked ->
                openFilterTemplatePicker = checked
            }
        }

        Spacer(modifier = Modifier.height((Dimens.screenHeight / 100).dp))

        // filterToEdit is non-null here but goes into a nullable target, so the content and
        // FilterBar also accept a null filter.
        FilterEditorContent(
            openFilterTemplatePicker = openFilterTemplatePicker,
            playerActions = playerActions,
            target = filterToEdit,
            set = currentFilterSet,
            audio = audio,
            onFilterSaveRequest = onFilterSaveRequest,
            onFilterTemplatePicked = onFilterTemplatePicked
        )
    }
}

/**
 * Stacks two labels over a ToggleSwitch of the same size, two toggle segments wide. The active
 * side's label uses onBackground, and the other side is drawn in the background colour at 0.7
 * alpha.
 */
@Composable
fun ToggleRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val sizes = AppTheme.sizes
    Box(modifier = Modifier.size(sizes.toggleSegment * 2f, sizes.small)) {
        ToggleSwitch(
            checked = checked,
            width = sizes.toggleSegment * 2f,
            height = sizes.small,
            trackColor = Color(0xFF757575),
            bordered = true,
            borderWidth = 1.dp,
            onCheckedChange = { onCheckedChange(it) }
        )
        // This row is declared after the switch, so the labels are drawn on top of the track.
        Row(modifier = Modifier.fillMaxSize()) {
            // Shared by both halves of the toggle
            val itemModifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = AppTheme.spacing.small)
            Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
                AutoSizeText(
                    text = stringResource(Res.string.toggle_off_label),
                    color = if (!checked) AppColors.scheme.onBackground else AppColors.scheme.background.copy(alpha = 0.7f),
                    minFontSize = 7.sp,
                    maxFontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // Both halves have weight 1, so each takes half of the width left after this 1 dp gap.
            // Example: an 80 dp box leaves 39.5 dp per half, before the shared horizontal padding.
            Spacer(modifier = Modifier.width(1.dp))
            Box(modifier = itemModifier, contentAlignment = Alignment.Center) {
                val colors = AppColors.scheme
                AutoSizeText(
                    text = stringResource(Res.string.toggle_on_label),
                    color = if (checked) colors.onBackground else colors.background.copy(alpha = 0.7f),
                    minFontSize = 7.sp,
                    maxFontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * A click reports the negated state, so selected false yields onClick(true). The chip never
 * changes its own state, and the caller must pass the new selected value back.
 */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: (Boolean) -> Unit) {
    val colors = AppColors.scheme
    Box(
        modifier = Modifier
            .clipRounded(AppTheme.sizes.small)
            .border(1.2.dp, colors.outline, RoundedCornerShape(AppTheme.sizes.small))
            .background(if (selected) AppColors.scheme.tertiary else AppColors.chipContainer)
            .clickable { onClick(!selected) }
            .padding(horizontal = AppTheme.spacing.large, vertical = AppTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        val textColors = AppColors.scheme
        Text(
            label,
            color = if (selected) textColors.onTertiary else textColors.onBackground,
            style = AppTypography.EmphasisExtraSmall
        )
    }
}

/**
 * Shows all tags in a single horizontally scrolling LazyRow, so chips scroll instead of wrapping
 * onto new lines. The immutable collection types let Compose treat the parameters as stable and
 * skip recomposition when they are unchanged.
 */
@Composable
fun TagFlowRow(
    tags: ImmutableList<String>,
    selectedTags: ImmutableSet<String>,
    onItemClicked: (String, Boolean) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AppTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // Selection is checked by string membership. If a tag appears twice in tags, both chips
        // show the same state and report the same string when clicked.
        items(tags) { tag ->
            SelectableChip(label = tag, selected = tag in selectedTags) { selected ->
                onItemClicked(tag, selected)
            }
        }
    }
}
