package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.toggle_off_label
import app.generated.resources.toggle_on_label
import app.theme.appColorScheme
import org.jetbrains.compose.resources.stringResource

/** Composable contents that the screens' Java bodies hand to the Compose calls. */
object ScreenLambdas {
    /** The Crossfade content of a switch's state: the on label while on, the off label while off. */
    @JvmField
    val toggleLabel: @Composable (Boolean) -> Unit = { on ->
        Text(
            text = stringResource(if (on) Res.string.toggle_on_label else Res.string.toggle_off_label),
            color = appColorScheme().onBackground,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
