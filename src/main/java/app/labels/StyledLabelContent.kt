/*
 * Renders a button label inside a RowScope through runComposable. An optional 18 dp icon with 4 dp
 * end padding comes first, followed by the text.
 */
package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.util.runComposable

/**
 * A button's label as a composable lambda: [icon] (when given) before [label] (kind 4, the action
 * row's secondary button).
 */
class StyledLabelContent(val kind: Int, val label: String, val icon: Painter?) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.runComposable {
            // A null icon leaves only the text, with no leading gap.
            if (icon != null) {
                // The null contentDescription keeps screen readers off the icon, so the text alone
                // describes the button.
                Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 4.dp).size(18.dp))
            }
            Text(label)
        }
    }
}
