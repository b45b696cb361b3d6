package ui

typealias Modifier2 = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
