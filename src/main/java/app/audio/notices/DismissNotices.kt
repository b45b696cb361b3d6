package app.audio.notices

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** The notice shown when the home screen's dialog is dismissed. */
object DismissNotices {
    @Suppress("UNCHECKED_CAST")
    val dismissed: Function3<*, *, *, Unit> =
        composableLambdaInstance(4, true, @Composable { _: Any? -> Text(stringResource(SharedRes.string("canceled"))) })
            as Function3<*, *, *, Unit>
}
