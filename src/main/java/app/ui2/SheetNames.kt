@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

/**
 * Material 3's bottom sheet state under the name the decompiled sheet callers use (the picker's
 * state that f8.d_2.U remembers, the collection screen's sheet, FilterActionCallback's sheet).
 */
typealias C0_2 = androidx.compose.material3.SheetState
