package ui

import androidx.compose.ui.Alignment

/**
 * A horizontal alignment (Alignment.Horizontal) under the name the decompiled Java restart lambdas
 * (app.ui2.AudioContentLambda: NoticeComponents.PaddedColumn's horizontalAlignment; app.ui2.ButtonLambda2:
 * ConfirmDialogContent's color) type it with; Java can't see a typealias, so this wraps one.
 */
class ModifierChain(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
