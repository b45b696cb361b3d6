package re.solace.solacesdk.content.model

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.File
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.Filters

/**
 * One media file of the device (or of the ambience list): its MediaStore id, file path and tags.
 */
sealed class Media(
    id: Int,
    path: String,
    name: String,
    duration: Long,
    artist: String,
    album: String,
    genres: List<String>
) : RealmObject {
    @PrimaryKey
    var id: Int = id
    var path: String = path
    var name: String = name
    /** Length in milliseconds. */
    var duration: Long = duration
    var artist: String = artist
    var album: String = album
    var genres: RealmList<String> = genres.toRealmList()

    /** Marker of a wrapped copy (-2 before the first item, -1 after the last), 0 otherwise. */
    @Ignore
    var state: Int = 0

    /** A file that can be played is one that is present on the device. */
    val isPlayable: Boolean
        get() = path.isNotEmpty() && File(path).exists()

    /** A copy of this media marked with [sign] in [state]. */
    abstract fun wrappedCopyWithSign(sign: Int): Media

    /** Writes this media back to the store, replacing the stored one with its id. */
    suspend fun update() {
        GlobalContext.get().get<Realm>().write { copyToRealm(this@Media, UpdatePolicy.ALL) }
    }

    class Audio(
        id: Int,
        path: String,
        name: String,
        duration: Long,
        artist: String,
        album: String,
        genres: List<String> = emptyList()
    ) : Media(id, path, name, duration, artist, album, genres) {
        var filters: Filters? = null
        var isAmbient: Boolean = false
        /** A locked sound (of the ambience list) plays only for premium users. */
        var isLocked: Boolean = false
        /** Its number on its album, where known (AudioDownloadCheck hands it on, null included). */
        var trackNumber: Int? = null
        /** Marked from its row's action sheet; the row shows the mark (AudioItemContent kind 1). */
        var isMarked: Boolean = false

        /** Whether this user may play it: unlocked, or premium. */
        val isAvailable: Boolean get() = !isLocked || premium.PremiumStatus.isPremium()

        /** The name its cover is stored under on the media server. */
        val key: String get() = name

        /** The track's name as a title, and its artist as the line under it. */
        val title: String get() = name
        val subtitle: String get() = artist

        constructor() : this(0, "", "", 0L, "", "")

        fun audioId(): Int = id

        /** The file that a filter set names as its secondary source (FilterSet.secondarySource holds a path). */
        fun sourceId(): String = path

        /**
         * The fields a list key joins under the names the decompiled Java calls (AudioKeyMapper:
         * k() + l() + f()): the id, the name (FilterActionCallback's fallback text for a blank
         * name) and the wrapped-copy marker, so a wrapped copy keys apart from its original.
         */
        fun k(): Int = id
        fun l(): String = name
        fun f(): Int = state

        override fun wrappedCopyWithSign(sign: Int): Audio =
            Audio(id, path, name, duration, artist, album, genres).also {
                it.filters = filters
                it.isAmbient = isAmbient
                it.isLocked = isLocked
                it.trackNumber = trackNumber
                it.state = sign
            }

        override fun equals(other: Any?): Boolean =
            other is Audio && other.id == id && other.path == path

        override fun hashCode(): Int = id * 31 + path.hashCode()

        override fun toString(): String = "Audio(id=$id, name=$name, artist=$artist, album=$album)"
    }

    class Image(
        id: Int,
        path: String,
        name: String,
        duration: Long,
        artist: String,
        album: String,
        genres: List<String> = emptyList()
    ) : Media(id, path, name, duration, artist, album, genres) {
        constructor() : this(0, "", "", 0L, "", "")

        override fun wrappedCopyWithSign(sign: Int): Image =
            Image(id, path, name, duration, artist, album, genres).also { it.state = sign }
    }

    class Video(
        id: Int,
        path: String,
        name: String,
        duration: Long,
        artist: String,
        album: String,
        genres: List<String> = emptyList()
    ) : Media(id, path, name, duration, artist, album, genres) {
        constructor() : this(0, "", "", 0L, "", "")

        override fun wrappedCopyWithSign(sign: Int): Video =
            Video(id, path, name, duration, artist, album, genres).also { it.state = sign }
    }
}
