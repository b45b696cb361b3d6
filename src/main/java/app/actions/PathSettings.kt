/*
 * Holds lazily built folder paths under StorageRoots.baseDir(). The scratch folder path is joined
 * and created with mkdirs on first access. musicDir is the very same Lazy object, so reading
 * either property builds and creates the folder once, and both give the same path. The pictures
 * path is only joined, never created here.
 */
package app.actions

import android.os.Environment
import app.util.joinPath
import storage.StorageRoots
import java.io.File

/**
 * The folders the export, tag and image jobs write to, made the way ActionRunner 4 and 2 make
 * them: [lyricsDir] the scratch folder ("temp") a render goes to before it is saved to the gallery,
 * [musicDir] the scratch folder where a track's copy is tagged before it replaces the track (a
 * copy made beside the track in its own folder would be the track itself), [path] the pictures
 * folder.
 */
object PathSettings {
    // Made on first use: the engine renders into it as a folder.
    val lyricsDir: Lazy<String> = lazy { joinPath(StorageRoots.baseDir(), "temp").also { File(it).mkdirs() } }
    val musicDir: Lazy<String> = lyricsDir
    val path: Lazy<String> = lazy { joinPath(StorageRoots.baseDir(), Environment.DIRECTORY_PICTURES) }

    /** This holder (LambdaDispatch0 reads it before clearing the storage folder). */
    val current: PathSettings get() = this
}
