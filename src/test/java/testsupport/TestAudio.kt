/*
 * Helpers the tests share for audio files, string resources, waiting, preferences and the remote
 * config. wav writes one tone file, and deviceMusic writes a folder of them and registers it with
 * host.MediaStoreProvider. waitFor drives Robolectric's main looper while it polls.
 * serveRemoteConfig and clearRemoteConfig share servedConfig, which holds the last served folder,
 * so clearing rewrites a file only if serving ran before it.
 */
package testsupport

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Writes a 16-bit mono WAV tone of [seconds] at 8 kHz (making its folder) for the tests' music. */
fun wav(file: File, seconds: Double): File {
    // Byte count of the samples, 2 bytes each at 8000 a second, truncated: 1.0 s gives 16000 and
    // 0.25 s gives 4000.
    val data = (8000 * seconds).toInt() * 2
    // 44 header bytes go before the samples; WAV fields are little-endian, hence the byte order.
    val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
    // The RIFF size counts everything after its own 8 bytes: 36 more header bytes plus the data.
    b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
    // The fmt chunk: 16 bytes long, PCM (1), one channel, 8000 Hz, a byte rate of 16000 (8000 ×
    // 2), blocks of 2 bytes, 16 bits a sample.
    b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    b.put("data".toByteArray()).putInt(data)
    // A sine of amplitude 8000, well inside the 16-bit range; one cycle spans 2π × 10 ≈ 63
    // samples, about 127 Hz at 8 kHz.
    for (i in 0 until data / 2) b.putShort((Math.sin(i / 10.0) * 8000).toInt().toShort())
    // Missing folders are created first, so names that include subfolders work.
    file.parentFile.mkdirs()
    file.writeBytes(b.array())
    return file
}

/**
 * The device's music: a temporary folder with a WAV tone of [seconds] for each of [names] (paths
 * without ".wav", subfolders allowed), added to the media store as the device's scanner adds it;
 * [more] adds other rows to that store. Returns the folder.
 */
fun deviceMusic(seconds: Double, vararg names: String, more: host.MediaStoreProvider.(File) -> Unit = {}): File {
    val music = java.nio.file.Files.createTempDirectory("music").toFile()
    for (name in names) wav(File(music, "$name.wav"), seconds)
    // more runs on the provider that register returns, after the folder has been added.
    host.MediaStoreProvider.run { register().apply { addFolder(music); more(music) } }
    return music
}

/** The text of the string resource [resource], as the app shows it. */
fun text(resource: org.jetbrains.compose.resources.StringResource): String =
    kotlinx.coroutines.runBlocking { org.jetbrains.compose.resources.getString(resource) }

/** The text of the shared string [key]. */
fun text(key: String): String = text(app.generated.resources.SharedRes.string(key))

/** Runs the main looper until [condition] holds, failing with [what] after 10 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    // A deadline 10 s from now, checked after every pass.
    val end = System.currentTimeMillis() + 10000
    // The condition is checked before any idling, so a condition that already holds returns at
    // once.
    while (!condition()) {
        // Runs the tasks waiting on Robolectric's main looper, so that main-thread work the
        // condition depends on can go ahead.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(what, System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/**
 * Edits the app's preferences at once on the test's thread. The app's own writes commit on a
 * launched coroutine; Robolectric drops the disk writes still queued when a test ends, and the
 * threads that wait on them stay blocked for the rest of the run.
 */
fun prefs(edit: android.content.SharedPreferences.Editor.() -> Unit) {
    // commit writes synchronously and returns when it is done, unlike apply.
    app.prefs.PreferencesHolder.getPreferences().prefs.sharedPreferences.edit().apply(edit).commit()
}

/**
 * The last served folder; clearRemoteConfig rewrites its file but leaves this set.
 */
private var servedConfig: File? = null

/**
 * Serves [entries] as the remote config's fetch response (config/remote_config.json of the local
 * server, stubs/server), as the console would publish them: the app fetches them at its start.
 */
fun serveRemoteConfig(entries: Map<String, String>) {
    // A new temporary folder on each call; servedConfig keeps only the latest one.
    val root = java.nio.file.Files.createTempDirectory("server").toFile().also { servedConfig = it }
    File(root, "config").mkdirs()
    // One object whose "entries" key maps each name to its value; for example, mapOf("a" to "1")
    // gives {"entries":{"a":"1"}}.
    File(root, "config/remote_config.json").writeText(org.json.JSONObject(mapOf("entries" to org.json.JSONObject(entries))).toString())
    server.LocalServer(root).start()
}

/** Takes the served values back (a fetch of none activates none) and the server's address. */
fun clearRemoteConfig() {
    // An empty object with no "entries" key at all; nothing is written when nothing was served.
    servedConfig?.let { File(it, "config/remote_config.json").writeText("{}") }
    // runCatching drops any failure of the prefetch, so clearing still goes on to remove the
    // property.
    runCatching { kotlinx.coroutines.runBlocking { app.ui2.ConsentWaitAction.prefetch() } }
    System.clearProperty("sol.server")
}
