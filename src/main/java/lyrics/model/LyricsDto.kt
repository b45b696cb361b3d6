/*
 * A serializable lyrics record. SerialName fixes its serial name independently of the Kotlin class
 * name, and plain and synced lyrics may be null.
 */
package lyrics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("re.solace.sol.domain.model.LyricsDto")
data class LyricsDto(
    val id: Long,
    val trackName: String,
    val artistName: String,
    val albumName: String,
    val duration: Double,
    val instrumental: Boolean,
    val plainLyrics: String?,
    val syncedLyrics: String?,
)
