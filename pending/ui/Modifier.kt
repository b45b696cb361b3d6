package ui

typealias Modifier = androidx.compose.ui.Modifier
