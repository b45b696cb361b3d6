/*
 * Renders the plan picker as one scrolling column: a title, the plan cards or a loading line, a
 * continue button, a dismiss button and billing notes. A remembered view model loads the plans
 * when the dialog enters the composition, and its eventChannel value decides between loading text
 * and cards. Tapping a card stores that item as selectedItem, which drives both the card borders
 * and whether the continue button appears. That button then starts the chosen item's billing query
 * in the dialog's coroutine scope.
 */
package app.monetize

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.consent.Item
import app.ads.theme.AppTypography
import app.generated.resources.SharedRes
import components.PrimaryButton
import components.SecondaryButton
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import theme.AppColors
import theme.AppSizes
import theme.AppSpacing
import app.ui.util.runComposable

/**
 * The paywall: the plans that the billing client offers (SelectionViewModel.productLoadCoroutine),
 * one of them picked, and a button that starts its purchase (Item.billingQueryCoroutine).
 */
object ErrorDialogContent {
    /** The step, in pixels, of the paywall's endless scroll (refreshLoopCoroutine); the first commit does not hold its value. */
    const val alpha = 400f

    /** The compiled form that DialogContent2 calls: [Content] with this composer. */
    @Suppress("UNUSED_PARAMETER")
    fun Content(onDismissRequest: Function0<Unit>, composer: S.p, changed: Int) {
        // Runs the composable overload through the given composer and forwards onDismissRequest
        // unchanged; changed is not passed on.
        composer.runComposable { Content(onDismissRequest) }
    }

    @Composable
    @JvmName("content")
    fun Content(onDismissRequest: () -> Unit) {
        // remember keeps one view model while the dialog stays in the composition, so the picked
        // plan survives recompositions but not leaving and re-entering.
        val viewModel = remember { SelectionViewModel() }
        // This scope is cancelled when the dialog leaves the composition, and a purchase launched
        // from the button runs in it.
        val scope = rememberCoroutineScope()
        // Keyed on the remembered view model, the load starts once on entry and is cancelled if
        // the dialog leaves before it finishes.
        LaunchedEffect(viewModel) { viewModel.productLoadCoroutine() }
        // Null means the plans have not arrived, so the loading line shows. An empty list shows
        // neither cards nor the loading line.
        val items = viewModel.eventChannel.value as List<Item>?
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(AppSpacing.current.medium),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.current.small),
        ) {
            Text(stringResource(SharedRes.string("premium")), style = AppTypography.TitleNormal)
            if (items == null) {
                Text(stringResource(SharedRes.string("loading")))
            } else {
                // All cards share the view model, so a tap on one changes selectedItem and
                // restyles every card.
                for (item in items) Content(item, Modifier.fillMaxWidth(), viewModel)
            }
            val selected = viewModel.selectedItem
            // The continue button is composed only once a plan is picked, so its lambda always has
            // a non-null item to bill.
            if (selected != null) {
                PrimaryButton(Modifier.fillMaxWidth(), AppSizes.current.medium, { scope.launch { selected.billingQueryCoroutine() } }) {
                    Text(stringResource(SharedRes.string("continues")))
                }
            }
            // Closing is left to the caller: the dismiss button only calls onDismissRequest.
            SecondaryButton(Modifier.fillMaxWidth(), AppSizes.current.medium, onDismissRequest) {
                Text(stringResource(SharedRes.string("not_now")))
            }
            Text(stringResource(SharedRes.string("billing_notes")), style = AppTypography.TextSubtitle)
        }
    }

    /** One plan: its title, price and trial note; a tap picks it. */
    @Composable
    fun Content(item: Item, modifier: Modifier, viewModel: SelectionViewModel) {
        // The picked card gets a 2 dp primary border, and every other card gets a 1 dp outline
        // border.
        val picked = viewModel.selectedItem == item
        // clickable sits after the border and before the padding, so the whole card, including its
        // inner padding, takes the tap.
        Column(
            modifier
                .border(if (picked) 2.dp else 1.dp, if (picked) AppColors.scheme.primary else AppColors.scheme.outline, RoundedCornerShape(AppSizes.current.small))
                .clickable { viewModel.selectedItem = item }
                .padding(AppSpacing.current.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            Row { Text(item.title, style = AppTypography.TitleNormal) }
            Text(item.description)
            // The trial line appears only when the item has trialInfo.
            item.trialInfo?.let { Text(it, style = AppTypography.TextSubtitle) }
        }
    }
}
