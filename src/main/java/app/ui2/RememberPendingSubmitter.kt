package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A [PendingSubmitter] kept for as long as the caller stays in composition. */
@Composable
fun rememberPendingSubmitter(): PendingSubmitter = remember { PendingSubmitter() }
