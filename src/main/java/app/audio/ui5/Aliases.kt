package app.audio.ui5

/** A string resource under the name that the decompiled label code casts to. */
typealias N = org.jetbrains.compose.resources.StringResource
