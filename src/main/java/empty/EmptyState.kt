/*
 * Lays out an optional icon above centred text in a full-width column spaced by the theme's
 * content spacing; changed and defaults are not read.
 */
package empty

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ads.theme.colors
import app.theme.ThemeSpacing.Companion as SpacingsHolder
import app.ui.util.runComposable

/**
 * A list's empty notice in the compiled form (CollectionListContentLambda): [icon] (a composable
 * lambda) above [text], centred; drawn into [composer].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EmptyState(text: String, icon: Any?, composer: Composer, changed: Int, defaults: Int) {
    composer.runComposable(1) {
        // The icon is called as a two-argument composable with the current composer and changed 0;
        // a null icon is skipped, and anything other than a Function2 fails the cast.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingsHolder.spacings.content),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            (icon as Function2<Any?, Any?, Any?>?)?.invoke(S.p.wrap(currentComposer), 0)
            Text(text, color = colors().o, textAlign = TextAlign.Center)
        }
    }
}
