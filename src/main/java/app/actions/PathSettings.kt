package app.actions

import android.os.Environment
import app.util.joinPath
import storage.StorageRoots

/**
 * The folders the export, tag and image jobs write to, made the way ActionRunner 4, 1 and 2 make
 * them: [lyricsDir] the scratch folder a render goes to before it is saved to the gallery ("temp"),
 * [musicDir] the music folder, [path] the pictures folder.
 */
object PathSettings {
    val lyricsDir: Lazy<String> = lazy { joinPath(StorageRoots.baseDir(), "temp") }
    val musicDir: Lazy<String> = lazy { joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_MUSIC) }
    val path: Lazy<String> = lazy { joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_PICTURES) }

    /** This holder (LambdaDispatch0 reads it before clearing the storage folder). */
    val current: PathSettings get() = this
}
