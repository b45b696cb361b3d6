package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** BoxScopeInstance under the name the decompiled code uses; a is the scope object. */
object b_2 {
    @JvmField val a: BoxScopeNames = BoxScopeNames()
}

/** The Box scope, with align(modifier, alignment) under its compiled name a. */
class BoxScopeNames : BoxScope by A.ScopeInstances.box {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = A.ScopeInstances.alignInBox(modifier, alignment)
}
