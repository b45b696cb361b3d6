/*
 * Gives dialog code fixed names for layout scopes, a button label, a modifier join and a
 * hand-built label lambda. Both content scopes come from the same A.ScopeInstances.column, so the
 * body and actions slots receive one shared ColumnScope value. LabelContent has the three-argument
 * shape (scope, composer, change mask) that composable lambdas take, so it can be passed wherever
 * a label slot of that shape is expected.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.stringResource
import app.ui.util.runComposable

/** The scope DialogBodyContent hands its content slot: the slot is a Column. */
val BodyContentScope: ColumnScope = A.ScopeInstances.column

/** The labels of the dialogs' buttons. */
object DialogButtonContents {
    /** The body's continue button label. */
    @JvmField
    val continueButton: @Composable RowScope.() -> Unit = { Text(stringResource(SharedRes.string("continues"))) }
}

/** The scope DialogActionsContent hands its content slot: the slot is a Column. */
val ActionsContentScope: ColumnScope = A.ScopeInstances.column

/** Modifier.then under the name the dialog lambdas call it. */
fun Modifier.K(other: Modifier): Modifier = then(other)

/** A button's label as a composable lambda: [label] as text (kind 1, the action row's primary button). */
class LabelContent(val label: String, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The Text is emitted through the composer passed in, so it joins the caller's composition
        // at this point.
        composer.runComposable { Text(label) }
    }
}
