package layout

import androidx.compose.foundation.layout.Arrangement

/**
 * A vertical arrangement (Arrangement.Vertical) under the name the decompiled Java restart lambdas
 * app.ui2.AudioContentLambda (NoticeComponents.PaddedColumn's verticalArrangement) and
 * app.ui2.ButtonLambda2 (ConfirmDialogContent's shape) type it with; Java can't see a typealias, so
 * this wraps one.
 */
class VerticalArrangementType(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
