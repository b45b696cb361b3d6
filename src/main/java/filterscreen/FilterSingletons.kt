package filterscreen

import androidx.compose.runtime.Composable
import app.generated.resources.SharedRes
import app.ui3.Toast2
import org.jetbrains.compose.resources.stringResource

/** The filter screens' shared toast contents. */
object FilterSingletons {

    private val applied: @Composable (Any?) -> Unit = { _ ->
        Toast2.showText(stringResource(SharedRes.string("suggest_filter_applied")), null, 0)
    }

    /** Shown once a filter has been applied; a toast content of (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val appliedMessage: Function3<*, *, *, Unit> = (applied as Any) as Function3<Any?, Any?, Any?, Unit>
}
