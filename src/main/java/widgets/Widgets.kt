/*
 * Bridges calls in Compose's compiled form, with a composer and changed and defaults masks, to the
 * foundation's lazy grid, a string lookup and a loading indicator, plus one plain label accessor.
 * The composable entries run their bodies through composer.runComposable. Before calling, they
 * turn each set bit of defaults into the library's default for that parameter, so a set bit wins
 * over whatever argument came with it.
 */
package widgets

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.toggle_on_label
import app.resources.Res
import org.jetbrains.compose.resources.StringResource
import app.ui.util.runComposable

/** Foundation widgets and their labels in the compiled form the decompiled lambdas call. */
object Widgets {
    /**
     * LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalArrangement, flingBehavior, userScrollEnabled, content); bit n of [defaults] leaves
     * parameter n to LazyVerticalGrid's default. [content] is the grid's LazyGridScope block.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun verticalGrid(
        columns: GridCells, modifier: Modifier?, state: LazyGridState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null in a nullable parameter is handled like a set bit, so a null state gives a grid
        // state remembered here rather than failing.
        composer.runComposable {
            // reverse is settled first because the vertical arrangement's default follows it. With
            // reverseLayout true, bit 4 clear and bit 5 set, the grid gets Arrangement.Bottom;
            // with bit 4 set, reverse is false and the grid gets Arrangement.Top.
            val reverse = defaults and 16 == 0 && reverseLayout
            // Example: defaults 6 sets bits 1 and 2, so the grid gets a bare Modifier and a state
            // remembered here, whatever modifier and state were passed; bit 8 turns scrolling on.
            LazyVerticalGrid(
                columns,
                if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
                if (defaults and 4 != 0 || state == null) rememberLazyGridState() else state,
                if (defaults and 8 != 0 || contentPadding == null) PaddingValues() else contentPadding,
                reverse,
                if (defaults and 32 != 0 || verticalArrangement == null) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement,
                if (defaults and 64 != 0 || horizontalArrangement == null) Arrangement.Start else horizontalArrangement,
                if (defaults and 128 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                defaults and 256 != 0 || userScrollEnabled,
            ) { (content as LazyGridScope.() -> Unit)(this) }
        }
    }

    /** stringResource in the compiled form the collection sheets call. */
    @JvmStatic fun resolveString(resource: StringResource, composer: Composer, changed: Int): String =
        app.strings.StringResources.resolveString(resource, composer, changed)

    /**
     * The loading indicator (s2's) in the compiled form: [color] packed (bit 0 of [defaults]: the
     * theme's); [small] (bit 1: left out) picks no other size here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun LoadingIndicator(color: Long, small: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // With bit 0 set, as in defaults 1, null goes in place of color; otherwise the packed
        // colour goes through as given.
        composer.runComposable(1) { s2.LoadingIndicator(if (defaults and 1 != 0) null else color) }
    }

    /** The second label of the filter editor's two-option toggle (its first is the caller's own). */
    @JvmStatic fun alternateLabel(): StringResource = Res.string.toggle_on_label
}
