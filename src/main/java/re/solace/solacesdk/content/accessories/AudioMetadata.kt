package re.solace.solacesdk.content.accessories

/**
 * Tags of one audio file as the engine reads (`MediaController.loadMetadata`) and writes them
 * (`MediaController.writeMetadata`). Lyrics map a time in milliseconds to its line; a null field
 * is left as the file holds it when written. [audioCover] names an image file for the artwork.
 */
data class AudioMetadata(
    val title: String? = null,
    val artist: String? = null,
    val album: String? = null,
    val lyrics: Map<Long, String>? = null,
    val comment: String? = null,
    val audioCover: String? = null,
    val moduleName: String? = null,
)
