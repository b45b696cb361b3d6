package text

import app.generated.resources.Res
import app.generated.resources.ambientCollectionName
import org.jetbrains.compose.resources.StringResource

/** Texts of the audio collection screen. */
object TextResources {
    /** The screen lists the ambience collection, so its title is that collection's name. */
    @JvmStatic
    fun audioCollectionTitle(): StringResource = Res.string.ambientCollectionName
}
