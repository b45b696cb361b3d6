package app.labels

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The name of the device's own audio collection ("local"). */
fun getAudioName(): StringResource = SharedRes.string("local_audio")
