package app.text

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** Reads a string resource outside of composition. */
suspend fun loadString(resource: StringResource): String = getString(resource)
