package app.actions

/**
 * The folders the export, tag and image jobs write to, each made once by ActionRunner: [lyricsDir]
 * the scratch folder a render goes to before it is saved to the gallery (4, "temp"), [musicDir]
 * the music folder (1), [path] the pictures folder (2).
 */
object PathSettings {
    val lyricsDir: Lazy<String> = lazy { ActionRunner(4)() as String }
    val musicDir: Lazy<String> = lazy { ActionRunner(1)() as String }
    val path: Lazy<String> = lazy { ActionRunner(2)() as String }

    /** This holder (LambdaDispatch0 reads it before clearing the storage folder). */
    val current: PathSettings get() = this
}
