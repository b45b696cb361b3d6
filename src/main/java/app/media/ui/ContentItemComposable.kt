/*
 * Builds the rows that lazy lists and grids show: filter rows, lyrics candidates, audio entries,
 * filter thumbnails, tag chips, audio cards and filter-set summaries. It also provides a content
 * lambda that renders navigation back-stack entries. Each list builder calls items with the list's
 * size and reads each element by index. Clicks go back through the callback or the mutable state
 * passed in, so the selection state stays with the caller. The composables here only read that
 * state to choose colors, badges and highlights.
 */
package app.media.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import audio.AudioCardConfig
import app.audio.ui5.AtomicHelper.Companion.AudioCard
import components.EntryContent
import components.FillRow
import components.FilterSetSummary
import app.billing.BillingClientHolder.render as ItemClickAction
import app.filters.ui.SelectableChip
import components.SymbolIcon
import components.focusScale
import kotlinx.collections.immutable.ImmutableSet
import lyrics.LyricsData
import lyrics.LyricsViewModel
import app.ui2.roundedClip
import modifiers.titleEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media.Audio
import resources.audioItemIcon
import resources.wavDescRes
import theme.EmphasisTiny
import theme.TitleExtraSmall
import theme.appColors
import theme.appDimens
import theme.appSpacing
import theme.idleBackground

internal fun LazyListScope.fsitems(
    items: List<Filters>, selected: Filters, onItemClick: (Filters) -> Unit
) = items(items.count()) { index ->
    val item = items[index]
    // Case is not ignored, and a selected id with no "-" is used whole. For example, a selected id
    // "rock-2" gives "rock", which highlights filters with ids "rock" and "ro".
    val id = selected.id
    // highlighted while the selected id, up to its first "-", contains this filter's id
    val background =
        if (id.substringBefore("-", id).contains(item.id, false)) appColors.primary else idleBackground
    // The clip comes before the background so the color stays inside the rounded corners. The
    // click is added before the padding, so the padded area also takes touches.
    FillRow(
        modifier = Modifier
            .roundedClip(appDimens.cornerRadius)
            .background(background)
            .clickable { onItemClick(item) }
            .padding(horizontal = appSpacing.medium, vertical = appSpacing.extraSmall)
    ) {
        // The two spacers of different widths set the icon's leading gap and its gap to the label.
        Spacer(Modifier.width(appSpacing.large))
        SymbolIcon(item.icon, Modifier.size(appDimens.iconSize))
        Spacer(Modifier.width(appSpacing.extraLarge))
        // The weight gives the name all the width the row has left, and the text is cut to one
        // line with an ellipsis.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            color = appColors.onBackground.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Tapping a row hands that lyrics item and the given audio to the view model. The row shows a
 * title line, a "sync" badge when timed lyrics exist, and a preview of the plain lyrics.
 */
internal fun LazyListScope.lyricsitems(
    items: List<LyricsData>, viewModel: LyricsViewModel, audio: Audio
) = items(items.size) { index ->
    val item = items[index]
    // The border is drawn before the padding, so the tiny inset lies inside the outline. The click
    // is added after the padding, so only the inner area takes touches, and it shows no ripple.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                appDimens.borderWidth,
                appColors.onBackground.copy(alpha = 0.8f),
                RoundedCornerShape(appDimens.cornerRadius)
            )
            .padding(appSpacing.tiny)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { viewModel.onLyricsSelected(item, audio) },
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        FillRow {
            // The weighted title takes the free width, so the badge keeps its natural size at the
            // end of the row.
            Text(
                text = "${item.artistName} ・ ${item.trackName}",
                modifier = Modifier.weight(1f).titleEffect().padding(horizontal = 8.dp),
                color = appColors.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TitleExtraSmall
            )

            // badge for lyrics that come with timing
            if (item.syncedLyrics != null) {
                // The minimum size keeps the badge at least 12dp square even when its text is
                // narrow.
                Box(
                    modifier = Modifier
                        .sizeIn(minWidth = 12.dp, minHeight = 12.dp)
                        .roundedClip(4.dp)
                        .background(appColors.tertiary)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "sync",
                        color = appColors.onTertiary,
                        fontSize = 9.sp,
                        style = TitleExtraSmall
                    )
                }
            }
        }

        // Line breaks become ". " so the two-line preview reads as one run of sentences, for
        // example "a\nb" becomes "a. b". Keyed on the lyrics, this is worked out again when they change.
        val plainText = remember(item.plainLyrics) { item.plainLyrics?.replace("\n", ". ") }
        // When the item has no plain lyrics, the text comes from the wavDescRes string resource.
        val text = plainText ?: stringResource(wavDescRes)

        Text(
            text = text,
            color = appColors.onBackground.copy(alpha = 0.8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = EmphasisTiny
        )
    }
}

/**
 * Returns content for an animated container that renders one back-stack entry inside its
 * saved-state owners. While visibilityAction is true, the entry it is given is drawn as is.
 * Otherwise it uses the last equal entry found in items, and it draws nothing if none is found.
 */
internal fun sectionshow(
    stateHolder: SaveableStateHolder,
    visibilityAction: MutableState<Boolean>,
    items: State<List<NavBackStackEntry>>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { item ->
    // outside of a transition the newest visible copy of the entry is shown
    val current = if (!visibilityAction.value) items.value.lastOrNull { item == it } else item
    current?.LocalOwnersProvider(stateHolder) {
        // Passes the animated-content scope and the chosen entry on to EntryContent.
        EntryContent(this, current)
    }
}

/**
 * A row is marked selected only when it equals selectedAudio, so a null selectedAudio leaves every
 * row unselected.
 */
internal fun LazyListScope.mediaitems(
    items: List<Audio>, selectedAudio: Audio?, onItemClick: (Audio) -> Unit
) = items(items.count()) { index ->
    val item = items[index]
    val isSelected = item == selectedAudio
    // The call gets fixed values for the other arguments, including an empty lambda. Only the last
    // lambda passes this row's item to onItemClick.
    ItemClickAction(
        Modifier.fillMaxWidth(),
        true,
        painterResource(audioItemIcon),
        isSelected,
        item,
        null,
        {},
        { onItemClick(item) }
    )
}

/**
 * Tapping a thumbnail writes its filter into the shared selected state, and the caller reads the
 * choice from there.
 */
internal fun LazyListScope.filteritems(
    list: List<Filters>, selected: MutableState<Filters?>, listState: LazyListState
) = items(list.size) { i ->
    val number = list[i]
    // shared by the alpha and the scale of the item
    val scale by remember { derivedStateOf { listState.focusScale(i) } }

    // The scale comes from this index's position in listState. It is read inside derivedStateOf,
    // so scrolling recomposes the item only when the computed value changes.
    Box(
        modifier = Modifier
            .size(appDimens.thumbnailSize)
            .alpha(scale)
            .scale(scale)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { selected.value = number },
        contentAlignment = Alignment.Center
    ) {
        // The inner box is square because it fills the width and has an aspect ratio of 1. It is
        // clipped to the rounded corners and centers the icon.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .roundedClip(appDimens.cornerRadius),
            contentAlignment = Alignment.Center
        ) {
            SymbolIcon(number.icon)
        }
    }
}

/**
 * Each chip starts checked if its tag is in selectedTags. The chip's new selection flag is passed
 * back together with the tag, and the caller updates the set.
 */
internal fun LazyListScope.tagitems(
    tags: List<String>, selectedTags: ImmutableSet<String>, onTagClick: (String, Boolean) -> Unit
) = items(tags.size) { index ->
    val item = tags[index]
    SelectableChip(item, item in selectedTags) { select ->
        onTagClick(item, select)
    }
}

/**
 * Lays out each audio as a card of fixed height with rounded corners. Tapping a card passes its
 * audio to onItemClick.
 */
internal fun LazyGridScope.mediaitems(
    items: List<Audio>, cardConfig: AudioCardConfig, onItemClick: (Audio) -> Unit
) = items(items.count()) { index ->
    val item = items[index]
    // The border uses the same corner radius as the clip so the outline follows the clipped edge.
    // The padding then insets the card content.
    AudioCard(
        item,
        cardConfig,
        Modifier
            .fillMaxWidth()
            .height(appDimens.cardHeight)
            .roundedClip(appDimens.cardCornerRadius)
            .border(1.2.dp, appColors.outline, RoundedCornerShape(appDimens.cardCornerRadius))
            .padding(appSpacing.tiny),
        onClick = { onItemClick(item) }
    )
}

/**
 * Every row reports the same filter together with its own index, so the caller tells rows apart
 * only by position.
 */
internal fun LazyListScope.filtersetitem(
    items: List<FilterSet>,
    filter: Filters,
    onClick: (Filters, Int) -> Unit
) = items(items.size) {
    val item = items[it]
    // The listener is rebuilt only when onClick, filter or the index changes, so FilterSetSummary
    // gets the same lambda across recompositions.
    val listener = remember(onClick, filter, it) {
        { onClick(filter, it) }
    }
    FilterSetSummary(
        onClick = listener,
        filterSet = item,
    )
}
