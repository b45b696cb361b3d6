package app.support

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The text of a string resource. */
@Composable
fun opt(resource: StringResource): String = stringResource(resource)
