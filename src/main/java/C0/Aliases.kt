package C0

/** Compose UI's draw scope with content under the name the decompiled code uses. */
typealias I_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
