package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ThemeDimensions

/** PrimaryButton (primary) or SecondaryButton with the theme's control corner; content is the buttons' row content. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppButton(primary: Boolean, modifier: Modifier, onClick: Function0<*>, contentPadding: PaddingValues?, content: Any) {
    val radius = ThemeDimensions.current().controlCorner
    val click = onClick as () -> Unit
    val label = content as @Composable RowScope.() -> Unit
    val padded: @Composable RowScope.() -> Unit = { Row(Modifier.padding(contentPadding ?: PaddingValues()), content = label) }
    if (primary) PrimaryButton(modifier, radius, click, padded) else SecondaryButton(modifier, radius, click, padded)
}
