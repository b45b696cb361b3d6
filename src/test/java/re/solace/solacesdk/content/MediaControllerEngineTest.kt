/*
 * Drives the object that AppSettings.instance() returns through one track's whole life, then reads
 * an MP3 built byte by byte. The first test writes a one-second WAV with wav and sets a finish
 * latch. It then plays, pauses, resumes and seeks, polling with waitFor and timing with
 * Thread.sleep, so each step relies on the playback state the step before left. Next it saves the
 * audio, writes and reads tags, and swaps filter sets while it collects the invalidated indices.
 * Loading the track again comes last. The second test checks the duration and tags read from a
 * hand-built ID3v2.3 file, and checks that writing an album keeps the title already there.
 */
package re.solace.solacesdk.content

import testsupport.waitFor
import testsupport.wav
import app.media2.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import re.solace.solacesdk.content.accessories.AudioMetadata
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media
import java.io.File
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The engine end to end: MediaController on the libSolaceDSP stand-in (stubs/native) plays a WAV
 * file that the test writes; position advances, pause holds it, resume moves it again, seek lands
 * where asked, the end calls the finished listener, rendering writes the file with progress, tags
 * go into the file and come back, changed filter sets are invalidated. The app starts as it does on a
 * device (SolApplication, whose Koin start gives the engine its preference store).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MediaControllerEngineTest {
    /** Each test starts the app again, and with it Koin; a device starts it once per process. */
    @After
    fun stopApp() = stopKoin()



    @Test
    fun playsPausesSeeksFinishesRendersAndTags() {
        // Each test gets a fresh temporary folder, and saveAudio later writes its output into this
        // same folder.
        val dir = Files.createTempDirectory("engine").toFile()
        // 8000 samples at 8 kHz, 16-bit mono: 44 header bytes plus 16000 data bytes, 16044 in all,
        // which the saved file's length is later compared against.
        val track = wav(File(dir, "tone.wav"), 1.0)
        val controller = AppSettings.instance()
        val finished = CountDownLatch(1)
        // Set before play so that the finish after the seek below is counted; with a count of one,
        // await returns as soon as the first call arrives.
        controller.setFinishedCallback { finished.countDown() }

        controller.play(null, Media.Audio(1, track.path, "tone", 1000L, "", ""))
        // Play starts asynchronously: waitFor idles the main looper until playerState reads 1, the
        // value the test takes as playing.
        waitFor("playing") { controller.playerState.intValue == 1 }
        // Durations are in seconds: 8000 samples at 8000 Hz give exactly 1.0, and the 1e-9
        // tolerance allows no rounding.
        assertEquals(1.0, controller.getDuration(), 1e-9)
        Thread.sleep(200)
        val moved = controller.getPosition()
        // After 200 ms the position should be near 0.2 s; the window from 0.1 to 0.6 leaves room
        // for start latency and a slow test thread.
        assertTrue("position advances: $moved", moved in 0.1..0.6)

        controller.pause()
        // Read right after pause; with a 1e-9 tolerance the position must not move at all during
        // the 150 ms that follow.
        val held = controller.getPosition()
        Thread.sleep(150)
        assertEquals(held, controller.getPosition(), 1e-9)

        controller.resumePlayback()
        waitFor("playing again") { controller.playerState.intValue == 1 }
        Thread.sleep(100)
        // 100 ms of play should add about 0.1 s; requiring only 0.05 more absorbs the wait for the
        // state to return to playing.
        assertTrue(controller.getPosition() > held + 0.05)

        // Seeking to 0.7 of a 1.0 s track leaves about 0.3 s to play, well inside the 2 s the
        // latch waits for the finished callback.
        controller.seekTo(0.7)
        assertEquals(0.7, controller.getPosition(), 0.05)
        assertTrue("finished listener called", finished.await(2, TimeUnit.SECONDS))

        // rendering writes the samples to a file in the folder and reports progress
        val progress = mutableListOf<Int>()
        // Progress values are collected in the order they arrive; only the last one is checked,
        // and it must be 100.
        controller.setSavingListener { progress.add(it) }
        // Takes the media id 1 used above and a folder, and returns the path of the written file.
        val out = controller.saveAudio(1, dir.path)
        assertTrue(File(out).exists())
        // The output has the same length as the 16044-byte source; no filters have been set at
        // this point in the test.
        assertEquals(track.length(), File(out).length())
        assertEquals(100, progress.last())

        // tags go into the file and come back
        val wrote = controller.writeMetadata(track.path, AudioMetadata(title = "Tone", artist = "Me", lyrics = mapOf(1500L to "la")))
        assertEquals(true, wrote)
        val meta = controller.loadMetadata(track.path)
        assertEquals("Tone", meta.title)
        assertEquals("Me", meta.artist)
        assertEquals("la", meta.lyrics!![1500L])

        // filters: a changed set is invalidated
        // the listener runs on the engine's scope (Dispatchers.Default), two sets at once
        val invalidated = java.util.Collections.synchronizedList(mutableListOf<Int>())
        // A suspend lambda compiles to a Function2 that takes the Int and a Continuation, which is
        // the type runWith receives through this cast.
        val onInvalidated: suspend (Int) -> Unit = { invalidated.add(it) }
        controller.runWith(onInvalidated as Function2<*, *, *>)
        // a set is the same set while it is the same object (FilterSet keeps identity equality)
        val kept = FilterSet()
        // First update: both positions hold objects the controller has not seen, so indices 0 and
        // 1 are both invalidated, in either order.
        controller.updateFilters(Filters("", "", arrayOf(kept, FilterSet().apply { speed = 1.5 })))
        waitFor("invalidated") { invalidated.size == 2 }
        // Second update: the same kept object stays at index 0 and a new object goes to index 1,
        // so only 1 is added and the count reaches three.
        controller.updateFilters(Filters("", "", arrayOf(kept, FilterSet().apply { speed = 2.0 })))
        waitFor("invalidated once more") { invalidated.size == 3 }
        // Sorted because the first two invalidations come from a concurrent listener and may
        // arrive in either order.
        assertEquals(listOf(0, 1), invalidated.take(2).sorted())
        assertEquals(1, invalidated[2])

        // loading again reads the file's duration (after the filters part: loading applies the
        // selection's filters in the background, which would invalidate sets there too)
        controller.loadAudio(null, Media.Audio(1, track.path, "tone", 1000L, "", ""))
        // The Media entry again says 1000 ms, and the loaded duration must still be exactly 1.0 s.
        assertEquals(1.0, controller.getDuration(), 1e-9)
    }

    /** An MPEG file with an ID3v2.3 tag (UTF-16 title, Latin-1 artist, UTF-8 timed lyrics) and 128 kbit/s frames. */
    private fun mp3(file: File, seconds: Int): File {
        // An ID3v2.3 frame: a four-letter id, the body size as a 4-byte big-endian int
        // (ByteBuffer's default order), two zero flag bytes, then the body.
        fun frame(id: String, body: ByteArray) = id.toByteArray() + ByteBuffer.allocate(4).putInt(body.size).array() + byteArrayOf(0, 0) + body
        // The first byte of each body is its text encoding. TIT2 uses 1 (UTF-16), and the ff fe
        // byte-order mark is placed before its little-endian text. TPE1 uses 0 (Latin-1). USLT
        // uses 3 (UTF-8), then the language "eng", an empty descriptor ended by a zero byte, and
        // LRC-style lines.
        val frames = frame("TIT2", byteArrayOf(1) + "Ünïcode ♪".toByteArray(Charsets.UTF_16LE).let { byteArrayOf(0xff.toByte(), 0xfe.toByte()) + it }) +
            frame("TPE1", byteArrayOf(0) + "Artiste".toByteArray(Charsets.ISO_8859_1)) +
            frame("USLT", byteArrayOf(3) + "eng".toByteArray() + byteArrayOf(0) + "[00:01.50]one\n[00:03.00]two".toByteArray())
        val size = frames.size
        // The tag size is synchsafe: four bytes of seven bits each, high group first. A 300-byte
        // frame area gives 0, 0, 2, 44, since 2 × 128 + 44 = 300. Version 3, revision 0, no flags.
        val header = "ID3".toByteArray() + byteArrayOf(3, 0, 0, (size shr 21 and 0x7f).toByte(), (size shr 14 and 0x7f).toByte(), (size shr 7 and 0x7f).toByte(), (size and 0x7f).toByte())
        // At the 128 kbit/s the doc comment names, one second is 16000 bytes, so 3 seconds is
        // 48000 bytes; only the first three bytes are set and the rest stay zero.
        val audio = ByteArray(16000 * seconds).also { it[0] = 0xff.toByte(); it[1] = 0xfb.toByte(); it[2] = 0x90.toByte() }
        file.writeBytes(header + frames + audio)
        return file
    }

    @Test
    fun readsMp3HeaderAndTagsAndKeepsWrittenOnesBeside() {
        val dir = Files.createTempDirectory("engine").toFile()
        val track = mp3(File(dir, "song.mp3"), 3)
        val controller = AppSettings.instance()
        controller.loadAudio(null, Media.Audio(2, track.path, "song", 3000L, "", ""))
        // 48000 audio bytes at 16000 bytes a second give the 3.0 s asserted here, although the
        // Media entry's 3000 ms would give the same figure.
        assertEquals(3.0, controller.getDuration(), 1e-6)
        val meta = controller.loadMetadata(track.path)
        assertEquals("Ünïcode ♪", meta.title)
        assertEquals("Artiste", meta.artist)
        // Each LRC stamp becomes milliseconds: [00:01.50] is 1500 and [00:03.00] is 3000.
        assertEquals(mapOf(1500L to "one", 3000L to "two"), meta.lyrics)
        assertEquals(true, controller.writeMetadata(track.path, AudioMetadata(album = "Album")))
        val again = controller.loadMetadata(track.path)
        assertEquals("Album", again.album)
        // Writing only an album must leave the title already in the file as it was.
        assertEquals("Ünïcode ♪", again.title)
    }
}
