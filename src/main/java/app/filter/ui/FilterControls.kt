package app.filter.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions as DimensionsHolder
import app.theme.ThemeSpacing as SpacingsHolder
import app.composables.SectionContent
import app.modifiers.clipRounded
import app.composables.rememberObservedState
import app.dialog.AlertDialogContent
import app.ui2.rememberPendingSubmitter
import app.resources.AppHellos
import app.strings.reverbLabel
import app.support.opt
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.accessories.ChorusFilter
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.accessories.ReverbFilter

/**
 * Shows the chorus editor inside AlertDialogContent, which is driven by dialogState. Edits go out
 * through onChange, whose type admits null. Closing the dialog reaches the caller only through
 * onSelect.
 */
@Composable
fun ChorusFilterControl(
    dialogState: PendingSubmitter,
    filter: ChorusFilter?,
    onSelect: () -> Unit,
    onChange: (ChorusFilter?) -> Unit
) {
    // AlertDialogContent's onDismiss expects a lambda that takes a ChorusFilter?, so this adapter
    // ignores that value and just calls onSelect. Keying remember on onSelect rebuilds the adapter
    // when a new onSelect arrives; without the key, a stale callback would be kept.
    val dismissAction = remember(onSelect) { { _: ChorusFilter? -> onSelect() } }

    AlertDialogContent(
        dialogState,
        0.9f,
        onDismiss = dismissAction
    ) {
        // Positional arguments: the filter to edit, the change callback, then the same dialogState
        // that hosts the dialog.
        ChorusFilterDialog(filter, onChange, dialogState)
    }
}

/**
 * Works like ChorusFilterControl but for a pair of pass filters and how they combine. onChange
 * here takes a non-null PassFilter, while the dismiss adapter below still accepts a nullable one.
 */
@Composable
fun PassFilterControl(
    dialogState: PendingSubmitter,
    filter: PassFilter?,
    secondFilter: PassFilter?,
    filterMode: PassFilter.Combination?,
    onSelect: () -> Unit,
    onChange: (PassFilter) -> Unit
) {
    // Ignores the dismissed value and calls onSelect, rebuilt only when onSelect changes.
    val dismissAction = remember(onSelect) { { _: PassFilter? -> onSelect() } }

    AlertDialogContent(
        dialogState,
        0.9f,
        onDismiss = dismissAction
    ) {
        // The arguments are positional and in a different order from this function's own
        // parameters (mode, state, second filter, callback, first filter). Reordering them here
        // would mismatch the callee's parameters.
        FilterDialogActionLambda(
            filterMode, dialogState, secondFilter, onChange, filter
        )
    }
}

/**
 * Same dialog wrapper as the chorus control, but hosting ReverbDialogContent for a nullable
 * ReverbFilter.
 */
@Composable
fun ReverbFilterControl(
    dialogState: PendingSubmitter,
    filter: ReverbFilter?,
    onSelect: () -> Unit,
    onChange: (ReverbFilter?) -> Unit
) {
    // Ignores the dismissed value and calls onSelect; it is remembered per onSelect.
    val dismissAction = remember(onSelect) { { _: ReverbFilter? -> onSelect() } }

    AlertDialogContent(
        dialogState,
        0.9f,
        onDismiss = dismissAction
    ) {
        ReverbDialogContent(filter, onChange, dialogState)
    }
}

/**
 * Declared on RowScope so the outer column can use weight, which means it must be called inside a
 * Row. passMode chooses between two layouts: a titled pass section plus a reverb slider panel, or
 * an untitled pass section plus reverb and chorus toggle buttons that open dialogs.
 */
@Composable
fun RowScope.FilterSetControls(
    currentFilterSet: FilterSet,
    passMode: Boolean,
) {
    // weight(0.6f) shares the Row's leftover width by ratio. For example, beside one sibling
    // weighted 0.4, this column takes 60% of it.
    Column(
        modifier = Modifier
            .weight(0.6f)
            .fillMaxHeight(),
        verticalArrangement = A.j.e,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.2.dp, AppTheme.colors.A, RoundedCornerShape(DimensionsHolder.dimensions.cornerRadius))
                .padding(SpacingsHolder.spacing.content),
            verticalArrangement = A.j.c,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The combined title is shown only outside pass mode; in pass mode the section starts
            // directly with its content.
            if (!passMode) {
                // Joins the two resolved strings with " / " between them.
                Text(
                    text = opt(AppHellos.titleStart) + " / " + opt(AppHellos.titleEnd),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .align(Alignment.Start),
                    color = AppTheme.colors.o,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(SpacingsHolder.spacing.content))
            }
            SectionContent {
                // passMode is forwarded, so the pass section itself can also vary between the two
                // layouts.
                PassFilterSection(passMode, currentFilterSet)
            }
        }
        // Sits outside the if, so both layouts keep the same gap below the pass section.
        Spacer(modifier = Modifier.height(SpacingsHolder.spacing.section))
        if (!passMode) {
            // The second bordered panel repeats the border, corner radius and padding of the first
            // so the two match.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.2.dp, AppTheme.colors.A, RoundedCornerShape(DimensionsHolder.dimensions.cornerRadius))
                    .padding(SpacingsHolder.spacing.content),
                verticalArrangement = A.j.c,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = opt(reverbLabel()),
                    modifier = Modifier
                        .padding(horizontal = 2.dp)
                        .align(Alignment.Start),
                    color = AppTheme.colors.o,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(SpacingsHolder.spacing.content))
                SectionContent {
                    // Works directly on the live filter set rather than on a copy taken here.
                    FilterSliderBar(currentFilterSet)
                }
            }
        } else {
            // Both states are read from the same FilterSet that the dialogs' onChange lambdas
            // below write back into.
            val reverbState = rememberObservedState(currentFilterSet) { currentFilterSet.reverbFilter }
            val chorusState = rememberObservedState(currentFilterSet) { currentFilterSet.chorusFilter }
            // These submitters are remembered inside the else branch. If passMode turns false,
            // they leave composition and come back freshly created later.
            val passDialogState = rememberPendingSubmitter()
            val reverbDialogState = rememberPendingSubmitter()
            // Each toggle has weight 1f, so the two split the width equally after the 4dp gap. For
            // example, in a 204dp row each gets 100dp; fillMaxHeight(0.8f) makes them 80% of the
            // row's height, centred vertically.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reverb toggle: full colour when a reverb filter is set, faded otherwise
                Box(
                    modifier = Modifier
                        .clipRounded(DimensionsHolder.dimensions.cornerRadius)
                        .background(
                            if (reverbState.value != null) AppTheme.colors.j
                            else AppTheme.colors.j.copy(alpha = 0.15f)
                        )
                        .weight(1f)
                        .fillMaxHeight(0.8f)
                        .clickable { passDialogState.submit(null) },
                    contentAlignment = Alignment.Center
                ) {
                    // The label colour follows the same null check as the background, so a set
                    // reverb filter changes both together.
                    Text(
                        text = opt(reverbLabel()),
                        color = if (reverbState.value != null) AppTheme.colors.k else AppTheme.colors.o,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
                // Chorus toggle: it uses the same faded or full fill as the reverb one, keyed on
                // chorusState, and its click submits null to reverbDialogState.
                Box(
                    modifier = Modifier
                        .clipRounded(DimensionsHolder.dimensions.cornerRadius)
                        .background(
                            if (chorusState.value != null) AppTheme.colors.j
                            else AppTheme.colors.j.copy(alpha = 0.15f)
                        )
                        .weight(1f)
                        .fillMaxHeight(0.8f)
                        .clickable { reverbDialogState.submit(null) },
                    contentAlignment = Alignment.Center
                ) {
                    // The colour switches with chorusState in the same way as the reverb label.
                    Text(
                        text = opt(AppHellos.chorusLabel),
                        color = if (chorusState.value != null) AppTheme.colors.k else AppTheme.colors.o,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The reverb dialog opens through passDialogState, which the first toggle submits;
            // the chorus dialog uses reverbDialogState, submitted by the second toggle. The names
            // are crossed, but each toggle still opens its own dialog, so swapping one pairing
            // without the other opens the wrong dialog.
            ReverbFilterControl(
                dialogState = passDialogState,
                filter = reverbState.value,
                onSelect = { },
                onChange = { currentFilterSet.reverbFilter = it }
            )
            // onSelect is empty here, so dismissing either dialog leaves the filter set untouched.
            // Only onChange writes into currentFilterSet, and it may store null.
            ChorusFilterControl(
                dialogState = reverbDialogState,
                filter = chorusState.value,
                onSelect = { },
                onChange = { currentFilterSet.chorusFilter = it }
            )
        }
    }
}
