package app.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ads.theme.AppTheme
import app.resources2.StringResource
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.MediaStateFlow
import app.vectorgraphics.StateDefaults
import app.vectorgraphics.StringResources
import app.ui.util.runComposable

object Toast2 {
    @JvmField
    val messageState: MediaStateFlow = ComposeUtils.stateOf(
        null,
        StateDefaults.eventPolicy
    )

    @Composable
    fun showText(message: String, composer: Composer?, changed: Int) {
        Text(
            text = message,
            color = AppTheme.textColor,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }

    /** The toast's text, for callers inside a composable. */
    @Composable
    @JvmName("show")
    fun showText(message: String) {
        showText(message, androidx.compose.runtime.currentComposer, 0)
    }

    /** showText in the compiled form that the slot lambdas call: drawn into [composer]. */
    fun message(message: String, composer: Composer, changed: Int) {
        composer.runComposable(1) { showText(message) }
    }

    /** [message] under the name the collection notices' slot lambdas (TextSlotLambda) call. */
    fun a(message: String, composer: Composer, changed: Int) = message(message, composer, changed)

    /** [message] under the name the audio screen's slot lambdas (ScreenSlotLambda) call. */
    fun text(message: String, composer: Composer, changed: Int) = message(message, composer, changed)

    /** showStringRes in the compiled form that the slot lambdas call: drawn into [composer]. */
    fun stringRes(strRes: StringResource, composer: Composer, changed: Int) =
        message(StringResources.resolve(strRes, composer, changed and 0xe), composer, changed and 0x70)

    /** The toast's text from a string resource, for callers inside a composable. */
    @Composable
    @JvmName("showResource")
    fun showStringRes(strRes: StringResource) {
        showText(org.jetbrains.compose.resources.stringResource(strRes))
    }

    @Composable
    fun showStringRes(strRes: StringResource, composer: Composer?, changed: Int) {
        // The resolver gets only the bits of 0xe and showText gets only the bits of 0x70 of the
        // same changed value.
        showText(StringResources.resolve(strRes, composer!!, changed and 0xe), composer, changed and 0x70)
    }
}
