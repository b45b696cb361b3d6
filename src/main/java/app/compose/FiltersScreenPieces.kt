/*
 * Small pieces of the filters screen: a title string looked up lazily, a top bar whose icon box
 * handles the back tap, and a dialog entry that adapts the caller's Boolean callback for
 * FilterScreens.FilterChip by always passing true.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTheme
import app.generated.resources.SharedRes
import app.ui2.PendingSubmitter
import org.jetbrains.compose.resources.StringResource
import re.solace.solacesdk.content.accessories.Filters

/** The filters screen's strings. */
object FilterResources {
    /**
     * lazy defers the resource lookup until first use and returns the same StringResource after
     * that.
     */
    val titleResource: Lazy<StringResource> = lazy { SharedRes.string("filter") }
}

/** The filters screen's top bar: [icon], which calls [onBackClick], then [title]. */
@Composable
fun TopBar(icon: @Composable () -> Unit, title: String, onBackClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The padding after clickable sits inside the clickable area, enlarging the back target
        // around the icon; the title does not react to taps.
        Box(Modifier.clickable(onClick = onBackClick).padding(8.dp)) { icon() }
        // The title's colour comes from AppTheme.textColor, not from the local content colour.
        Text(title, Modifier.padding(start = 8.dp), color = AppTheme.textColor)
    }
}

/**
 * The dialog that [pageState] shows for the filter whose id it was submitted with
 * (FilterScreens.FilterChip): deleting the filter clears the selection through [onSelected] and
 * reloads the list through [onEnabled].
 */
@Composable
fun FiltersDialogs(vm: FiltersViewModel, pageState: PendingSubmitter, onSelected: (Filters?) -> Unit, onEnabled: (Boolean) -> Unit) =
    FilterScreens.FilterChip(vm, pageState, onSelected, { onEnabled(true) }, S.p.wrap(currentComposer), 0)
