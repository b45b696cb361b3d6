package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource

/** The scope DialogBodyContent hands its content slot: the slot is a Column. */
val BodyContentScope: ColumnScope = A.ScopeInstances.column

/** The labels of the dialogs' buttons. */
object DialogButtonContents {
    /** The body's continue button label. */
    @JvmField
    val continueButton: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("continues"))) }
}
