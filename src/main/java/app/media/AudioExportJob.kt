/*
 * Copies a track's file into the music folder, writes the new tags into that copy, and swaps the
 * copy into the device's media-store entry for the track. The swap suspends the coroutine until
 * the replacement, or a user-approved retry after a recoverable security exception, reports
 * success or failure. The player is paused and a loading overlay is shown before the swap. On
 * success the repository is refreshed and the track is reloaded into the player before onComplete
 * runs on the main thread. After the swap the scratch copy is deleted whether it succeeded or not,
 * and a result message is posted.
 */
package app.media

import app.actions.PathSettings
import app.audio.AudioRepository
import app.actions.StoragePath
import app.effects.ContentHolder
import app.media2.AppSettings
import app.media2.MediaFileUtils
import app.ads.sdk.AdSdkProvider
import app.util.deleteDirectory
import app.util.registerForResult
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.model.Media.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AudioExportJob(private val audio: Audio, private val metadata: AudioMetadata, private val repository: AudioPlayerViewModel, private val onComplete: () -> Unit) {
     suspend operator fun invoke() {
        val file = File(audio.path)
        val outputDir = PathSettings.musicDir.value
        val targetDir = File(outputDir)
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        // The copy (replaced below, deleted when the swap ends) is never the track itself: a track
        // that lives in the scratch folder is copied under another name.
        val outputFile = File(targetDir, file.name).let { if (it.canonicalPath == file.canonicalPath) File(targetDir, "_" + file.name) else it }
        // A file or folder already at the target path is removed first, so the write below always
        // starts from an empty target.
        if (outputFile.exists()) {
            outputFile.deleteRecursively()
        }
        // The copy is a byte-for-byte duplicate, so the tags below go into the copy and the
        // original stays untouched until the swap.
        val bytes = file.readBytes()
        outputFile.writeBytes(bytes)
        val stringFile = StoragePath(outputFile.absolutePath)
        // Only an explicit true counts: a false or null result takes the else branch, which
        // discards the copy without touching the media store.
        if (AppSettings.mediaController().writeMetadata(stringFile.path, metadata) == true) {
            withContext(Dispatchers.Main){ LoadingOverlay.show() }
            // Playback is paused before the file under the current track is replaced.
            AppSettings.mediaController().pause()
            // Each path below resumes the continuation with false on failure, and replaceFile
            // receives the continuation to report its own result; the coroutine stays suspended
            // until one of them resumes.
            val flag = suspendCoroutine<Boolean> { continuation ->
                val uri: Uri = ContentUris.withAppendedId(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    audio.id.toLong()
                )
                try {
                    MediaFileUtils.replaceFile(uri, continuation, stringFile)
                } catch (e: SecurityException) {
                    // The recoverable exception only exists from Android Q, so on older versions
                    // any security exception ends in failure.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val recoverableSecurityException = e as? RecoverableSecurityException
                        if (recoverableSecurityException == null) {
                            continuation.resume(false)
                        } else {
                            // The coroutine stays suspended while the system dialog is shown on
                            // the current activity, and only the user's answer decides whether a
                            // second replacement is attempted.
                            val intentSender =
                                recoverableSecurityException.userAction.actionIntent.intentSender
                            // Ask the user for write access, then retry the replacement
                            registerForResult(
                                AdSdkProvider.current().currentActivity() as ComponentActivity,
                                ActivityResultContracts.StartIntentSenderForResult()
                            ) { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    MediaFileUtils.replaceFile(uri, continuation, stringFile)
                                } else {
                                    continuation.resume(false)
                                }
                            }.launch(IntentSenderRequest.Builder(intentSender).build())
                        }
                    } else {
                        continuation.resume(false)
                    }
                }
            }
            // flag is true only when replaceFile reported success, possibly after the retry.
            if (flag) {
                // The device's audio is read again (the scanner has put the file's new tags into
                // its entry), so the home lists them and the player reloads the entry read anew.
                val local = GlobalContext.get().get<AudioRepository>().apply { refreshCollections(0) }.localCollection.value
                val current = AppSettings.mediaController().audioState.value as Audio
                // The player is rewound and reset before loading, so the entry read anew replaces
                // the old state. If the refreshed list no longer has the id, the old object is
                // loaded instead.
                AppSettings.mediaController().seekTo(0.0)
                AppSettings.mediaController().resetPlayer()
                AppSettings.mediaController().loadAudio(null, local.internalBaseCollection.firstOrNull { it.id == current.id } ?: current)
                AppSettings.mediaController().engineState?.invoke(true)
                withContext(Dispatchers.Main) { onComplete() }
                ContentHolder.setContent(2000, MediaMessages.exportDone)
            } else ContentHolder.setContent(2000, MediaMessages.replaceFailed)
            // The overlay is hidden on both the success and the failure outcome of the swap.
            withContext(Dispatchers.Main) { LoadingOverlay.hide() }
            stringFile.deleteDirectory()
        } else {
            stringFile.deleteDirectory()
            ContentHolder.setContent(2000, MediaMessages.metadataFailed)
        }
    }

}
