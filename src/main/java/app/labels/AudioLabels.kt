package app.labels

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The name of the device's own audio collection ("local"). */
fun getAudioName(): StringResource = SharedRes.string("local_audio")

/** The title of the export dialog's format row. */
fun formatSelectorTitle(): StringResource = SharedRes.string("select_output_format")
