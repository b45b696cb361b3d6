package app.ui.overlay

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui2.mainPanel

/** The overlay above the main screen: the drawer, with [content] as its menu. */
@Composable
fun ScreenOverlay(content: @Composable ColumnScope.() -> Unit) = mainPanel(content)
