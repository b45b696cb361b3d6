/*
 * Three tests drive the filter screens with a track playing or none current, and check every saved
 * change twice. They read the store through the FilterController's repository as a FilterLoader,
 * and they check the filter the engine plays through after an apply. Applying costs a free user
 * one credit only while offline, so the tests cut the network through the ConnectivityManager
 * shadow and its registered callbacks. They keep the coin balance in credits, which stopApp gives
 * back. Local helpers settle the main looper, repeat a tap until a condition shows that it landed,
 * and go back. The third test also runs a local server that supplies the ambience list and its
 * sound file.
 */
package app.compose

import testsupport.prefs
import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.generated.resources.Res
import app.generated.resources.audio_picker_title
import app.generated.resources.toggle_off_label
import app.generated.resources.toggle_on_label
import app.audio.AudioRepository
import app.audio.FilterController
import app.content.sync.FilterLoader
import app.media2.AppSettings
import app.prefs.CurrencyPrefs
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.text
import testsupport.waitFor
import server.LocalServer
import testsupport.deviceMusic
import testsupport.wav
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * From the home's filter link, with a track playing: the filters screen lists the five
 * presets that the store's first opening wrote and Radio opens its detail with its set's values; its
 * set opens the editor, where a faster speed, a reverb and a second set are saved to the store, a free
 * user's eleventh set is refused, a set is deleted, the filter renamed and previewed; its edit
 * button applies it: the engine plays through Radio's sets and a free user offline pays one credit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class FiltersTest {
    /** The balance before the apply, given back afterwards: the state outlives the app. */
    private var credits: Int? = null

    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    // No last playback (prefs "b", "c", "d") that an earlier test left is brought back at the start.
    @Before fun introSeen() = prefs { putBoolean("1h", true); listOf("b", "c", "d").forEach { remove(it) } }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() {
        // The balance is restored only when a test recorded one. Otherwise credits stays null and
        // the coins are left alone.
        credits?.let { CurrencyPrefs.coins.intValue = it }
        System.clearProperty("sol.server")
        // The network monitor outlives the app: the next app makes its own, which sees the network.
        notifications.NotificationHelper.instance = null
        stopKoin()
    }


    @Test
    fun aPresetIsListedOpenedEditedAndApplied() {
        // One 20 s track is enough, and shuffle makes it current.
        deviceMusic(20.0, "Blue Night")
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        // Playback is started so a track is current, because an apply with no current track
        // charges nothing.
        screen.click(text("shuffle"))
        waitFor("playing") { engine.playerState.intValue == 1 }

        screen.click(text("filter"))
        val presets = listOf("Moai", "Alien", "Radio", "Underwater", "Microphone")
        // Names are compared trimmed, since the screen's texts can carry surrounding spaces. The
        // click then uses the exact text found that way.
        waitFor("presets") { screen.texts().map { it.trim() }.containsAll(presets) }
        screen.click(screen.texts().first { it.trim() == "Radio" })
        // Radio's one set: the full range, its speed and pitch, and its band-pass.
        waitFor("detail") { screen.texts().map { it.trim() }.containsAll(listOf("0.0 - ∞", "1.0", "0.0", "Bandpass")) }

        // The set opens the editor; the speed slider's top end, a second set, save.
        val filters = GlobalContext.get().get<FilterController>()
        // Radio is captured once, and its id still finds the same filter after the rename to
        // "Radio two".
        val radio = filters.filtersState.value.first { it.name == "Radio" }
        // Read back from the store, as the filter list loads it.
        fun stored() = runBlocking { (filters.repository as FilterLoader).loadFilters() }.first { it.id == radio.id }
        fun closed() = waitFor("editor closed") { text("save") !in screen.texts() }
        // The editor opens from the set's range summary. "0.0 - ∞" is the single set covering the
        // whole track.
        fun edit() {
            closed()
            screen.click(screen.texts().first { it.trim() == "0.0 - ∞" })
            waitFor("editor") { text("save") in screen.texts() }
        }
        edit()
        // After this tap the saved first set's speed must exceed 4.0, as asserted below.
        screen.click("1.0")
        // The picker toggle shows the pass choice and the reverb and chorus tiles: a low-pass of
        // 1200 Hz at 24 dB per octave and the reverb dialog's reverb are confirmed into the set.
        // The first tap after a dialog closes does not reach the screen under this host, so a tile
        // is tapped until its dialog is there.
        screen.click(text(Res.string.toggle_on_label))
        // open taps the tile and idles the looper, repeating until the dialog's confirm appears.
        fun open(label: String) = waitFor("$label dialog") {
            screen.click(label)
            shadowOf(Looper.getMainLooper()).idle()
            text("confirm") in screen.texts()
        }
        // Waiting for the dialog to close makes the next tap reach the editor and not the dialog.
        fun confirm() {
            screen.click(text("confirm"))
            waitFor("dialog closed") { text("confirm") !in screen.texts() }
        }
        open(text("lowpass"))
        // "1200" replaces the field showing "0.0", and tapping "24" picks the roll-off that the
        // store must then hold.
        screen.type("0.0", "1200")
        screen.click("24")
        confirm()
        open(text("reverb"))
        confirm()
        screen.click(text(Res.string.toggle_off_label))
        screen.click(text("add"))
        screen.click(text("save"))
        // The save counts as done once the store reports two sets.
        waitFor("saved") { stored().sets.size == 2 }
        // The saved speed is kept and later compared with the speed the engine's set carries.
        val speed = stored().sets[0].speed
        assertTrue("faster: $speed", speed > 4.0)
        val pass = stored().sets[0].passFilter!!
        // Ordinal 0, frequency 1200 and roll-off 24 are checked together. List equality also
        // compares element types, so 1200f must match a Float and 0 and 24 must match Ints.
        assertEquals(listOf(0, 1200f, 24), listOf(pass.combination!!.ordinal(), pass.lfrequency, pass.lrollOff))
        assertTrue(stored().sets[0].reverbFilter != null)
        // A free user's eleventh set is refused, so ten are there; the selected (last added) one is
        // deleted: nine are saved.
        edit()
        // The filter starts from 2 sets, so nine adds would reach 11. One add is refused at 10,
        // and deleting the selected set leaves 9.
        repeat(9) { screen.click(text("add")) }
        screen.click(text("delete"))
        // A name of 40 characters is refused; a shorter one is taken.
        screen.type(text("name"), "x".repeat(40))
        screen.type(text("name"), "Radio two")
        // The preview plays the edited filter's selected set through the engine, paused before.
        engine.pause()
        screen.click(text("play"))
        waitFor("preview") { engine.playerState.intValue == 1 }
        screen.click(text("save"))
        // Nine sets and the new name must both be in the store after this save.
        waitFor("saved again") { stored().sets.size == 9 }
        assertEquals("Radio two", stored().name)
        closed()

        // Offline, where a free user pays for an apply: the network goes and the monitor hears
        // it; the edit button applies Radio, whose values the engine then plays through.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // The network is captured before it is cleared, because onLost needs it.
        val network = connectivity.activeNetwork!!
        // With no active network info and onLost delivered to every registered callback, the app's
        // network monitor sees the app as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        val before = CurrencyPrefs.coins.intValue
        // The balance is recorded just before the paid apply, so stopApp can give the credit back.
        credits = before
        screen.click(text("edit"))
        // The apply counts as done only when the engine holds Radio and exactly one coin is gone.
        waitFor("applied") { engine.filtersState.value.id == radio.id && CurrencyPrefs.coins.intValue == before - 1 }
        val set = engine.filtersState.value.sets.first()
        // The engine's first set carries the speed read from the store, within 1e-9.
        assertEquals(speed, set.speed, 1e-9)
        assertEquals(8f, set.lGainPrimary)
        // The background source is compared by file name only, so its directory does not matter.
        assertEquals("Radio.mp3", File(set.secondarySource!!).name)
        // Checked again after the wait, so the apply charged no second coin.
        assertEquals(before - 1, CurrencyPrefs.coins.intValue)
    }

    /**
     * Offline with no track current, an apply charges nothing. A new filter from the list's add
     * button gets a picked icon, the Alien template's sets and two more; the second set, picked in
     * the set bar, gets a faster speed and a chorus; the preview starts and stops; "Choose audio"
     * ties the filter to Red Day: saved, Red Day plays through it while Blue Night keeps the
     * collection's; back in the editor drops what was not saved. With no credit left, an apply shows
     * its notice and changes nothing; a double tap on Edit goes back to the list once, for one credit,
     * and Red Day, played again, plays through the filter applied to it.
     */
    @Test
    fun aNewFilterFromATemplateIsTiedToOneTrack() {
        // Three 20 s tracks: Red Day is tied to the new filter, and Blue Night keeps the
        // collection's filter.
        deviceMusic(20.0, "Blue Night", "Red Day", "Green Dawn")
        val activity = AppHost.startActivity()!! as androidx.activity.ComponentActivity
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        // Each settle moves the main looper's clock 800 ms on.
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        // A tap right after the screen changes can miss under this host: tap until it took.
        fun tap(label: String, took: () -> Boolean) = waitFor(label) { screen.click(label); settle(); took() }
        fun back() { activity.onBackPressedDispatcher.onBackPressed(); settle() }
        // play taps a track on the home, waits until it is selected and goes back.
        fun play(track: String) {
            tap(track) { engine.selectedAudio.value?.title == track }
            back()
        }
        // Offline, where a free user pays for an apply: the network goes and the monitor hears it.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
        credits = CurrencyPrefs.coins.intValue
        // Starting from 2 coins lets every charge show as a drop from a known value.
        CurrencyPrefs.coins.intValue = 2
        // With no track current, the detail's edit applies nothing and charges nothing.
        waitFor("nothing current") { engine.selectedAudio.value == null }
        screen.click(text("filter"))
        tap(screen.texts().first { it.trim() == "Radio" }) { text("edit") in screen.texts() }
        // Three taps on edit, each followed by a settle and 100 ms of real time. Any charge would
        // take the coins below 2.
        repeat(3) { screen.click(text("edit")); settle(); Thread.sleep(100) }
        assertTrue(CurrencyPrefs.coins.intValue == 2 && text("edit") in screen.texts())
        // Two backs lead from the detail to the list and then to the home.
        back(); back()
        play("Blue Night")
        screen.click(text("filter"))
        waitFor("presets") { "Radio" in screen.texts().map { it.trim() } }
        // The list's add button opens the editor on a new filter.
        tap(text("add")) { text("save") in screen.texts() }
        // An icon picked in the emoji picker stays when a template is taken.
        val emojis = app.ui2.U0_2.a.value
        // The editor's icon: the last emoji on the screen, after the list's icons.
        val shown = screen.texts()
        // The texts on screen are kept in shown, so a new emoji that appears in the picker can be
        // told from the ones already there.
        val random = shown.last { it in emojis }
        // A drag that starts and ends at the icon's center in one step presses it, and it is
        // repeated until the picker's confirm shows.
        waitFor("icon picker") { val at = screen.bounds(random).center; screen.drag(at, at, 1); settle(); text("confirm") in screen.texts() }
        // The first emoji that was not on screen before the picker opened is the pick.
        val icon = screen.texts().first { it in emojis && it !in shown }
        screen.click(icon); settle()
        screen.click(text("confirm"))
        waitFor("icon") { settle(); text("confirm") !in screen.texts() && icon in screen.texts() }
        val on = text(Res.string.toggle_on_label)
        // With the toggle on, "Alien" appears twice: once in the list and once among the
        // templates.
        tap(on) { screen.texts().count { it.trim() == "Alien" } == 2 }
        // Taking the template must keep the icon that was picked before.
        screen.click("Alien"); settle()
        assertTrue(icon in screen.texts())
        screen.click(text(Res.string.audio_picker_title)); settle()
        // The track picker counts as closed once Blue Night is no longer listed.
        tap("Red Day") { "Blue Night" !in screen.texts() }
        // With the toggle off, only one "Alien" remains.
        tap(text(Res.string.toggle_off_label)) { screen.texts().count { it.trim() == "Alien" } == 1 }
        // Two adds give the new filter three sets, as asserted after the save.
        screen.click(text("add")); screen.click(text("add"))
        // "2" selects the second set in the set bar, and the condition accepts the first tap.
        tap("2") { true }
        // Tapping the speed value "1.0" makes the second set faster, which is checked as a speed
        // above 4.0.
        screen.click("1.0")
        screen.click(on); settle()
        tap(text("chorus")) { text("confirm") in screen.texts() }
        // The chorus dialog's switch is the clickable before its confirm.
        val clickables = screen.nodes(merged = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The dialog's confirm is the last clickable carrying that text. The switch is the
        // clickable just before it, found by index.
        val confirm = clickables.indexOfLast { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text("confirm") } == true }
        clickables[confirm - 1].config[SemanticsActions.OnClick].action!!()
        screen.click(text("confirm")); settle()
        // The preview plays the set, and its second tap stops the engine, which the player's state tells.
        tap(text("play")) { engine.playerState.intValue == 1 }
        screen.click(text("play")); settle()
        // The position is read right after the stop and again after 200 ms of real time, and it
        // must not move at all.
        val stopped = engine.getPosition()
        Thread.sleep(200)
        assertEquals(stopped, engine.getPosition(), 0.0)
        assertTrue(engine.playerState.intValue != 1)
        screen.type(text("name"), "Mine")
        // The save counts as done once the editor's save button is gone.
        tap(text("save")) { text("save") !in screen.texts() }
        val filters = GlobalContext.get().get<FilterController>()
        // Alien is read from the controller's state so its first set's pitch can be compared with
        // Mine's.
        val alien = filters.filtersState.value.first { it.name == "Alien" }
        val mine = runBlocking { (filters.repository as FilterLoader).loadFilters() }.first { it.name == "Mine" }
        assertEquals(icon, mine.icon)
        assertEquals(3, mine.sets.size)
        assertEquals(alien.sets[0].pitch, mine.sets[0].pitch, 0.0)
        assertTrue("second set faster: ${mine.sets[1].speed}", mine.sets[1].speed > 4.0)
        // Only the second set received the chorus, so the first set must have none.
        assertTrue(mine.sets[1].chorusFilter != null && mine.sets[0].chorusFilter == null)
        // The second set's summary in the filter's detail opens the editor on that set.
        tap(screen.texts().last { it.trim() == "Mine" }) { text("edit") in screen.texts() }
        tap(screen.texts().first { it.trim() == "8.0 - 12.0" }) { text("save") in screen.texts() }
        // The editor shows the second set, whose speed text must appear exactly twice on screen.
        assertEquals(2, screen.texts().count { it == mine.sets[1].speed.toString() })
        // Back leaves the filter as it was: a name typed and not saved is gone.
        screen.type("Mine", "Other")
        back()
        // The controller still holds "Mine", so the typed name was dropped along with the editor.
        assertEquals("Mine", filters.filtersState.value.first { it.id == mine.id }.name)
        assertTrue("Other" !in screen.texts().map { it.trim() })
        back()
        play("Blue Night")
        // Blue Night has no filter of its own, so the engine must not be playing through Mine.
        assertTrue(engine.filtersState.value.name != "Mine")
        play("Red Day")
        // Played again, Red Day brings in the filter that was saved with it.
        waitFor("Red Day's own filter") { engine.filtersState.value.name == "Mine" }

        CurrencyPrefs.coins.intValue = 0
        // The filter in use is kept, so a refused apply can be shown to change nothing.
        val applied = engine.filtersState.value
        screen.click(text("filter"))
        tap(screen.texts().first { it.trim() == "Radio" }) { text("edit") in screen.texts() }
        tap(text("edit")) { text("insufficient_heart_notice") in screen.texts() }
        // With no credit, the engine still holds the same filter and the detail is still open.
        assertEquals(applied, engine.filtersState.value)
        assertTrue(text("edit") in screen.texts())
        CurrencyPrefs.coins.intValue = 2
        // Two taps in quick succession, starting from 2 coins, must apply only once, leaving 1
        // coin.
        screen.click(text("edit")); screen.click(text("edit"))
        // The list shows again once edit is gone and "Microphone" is listed.
        waitFor("list") { settle(); text("edit") !in screen.texts() && "Microphone" in screen.texts().map { it.trim() } }
        assertEquals(1, CurrencyPrefs.coins.intValue)
        // Applied to Red Day, Radio is its own filter now: played again from the home, it plays through Radio.
        val radio = engine.filtersState.value
        back()
        play("Red Day")
        // A different object after Red Day plays again shows that its filter was loaded anew, and
        // it must still be named Radio.
        waitFor("replayed") { engine.filtersState.value !== radio }
        assertEquals("Radio", engine.filtersState.value.name)
    }

    /**
     * The set controls on Radio saved with two sets: the second set's four gains, its range typed
     * and dragged, Red Day as its background audio and an icon from the emoji picker are saved to the
     * store, and the engine gets them when Radio is applied.
     */
    @Test
    fun gainsRangeBackgroundAudioAndIcon() {
        // "Live: Dawn" is used at the end for a background track whose name holds a colon.
        deviceMusic(20.0, "Blue Night", "Red Day", "Live: Dawn")
        // The ambience server holds Radio's background sound, which is not on the device.
        val root = Files.createTempDirectory("server").toFile()
        val server = LocalServer(root).start()
        // A 2 s wav is written under the name Radio.mp3, and later compared by size with the
        // downloaded copy.
        wav(File(root, "Radio.mp3"), 2.0)
        File(root, "data").mkdirs()
        // The ambience list holds one item, whose path points at the sound on this server.
        File(root, "data/ambience.json").writeText("""{"version":1,"items":[{"id":9101,"name":"Radio","path":"${server.baseUrl}/Radio.mp3","duration":2000}]}""")
        val activity = AppHost.startActivity()!!
        val screen = AppHost.screen(activity)!!
        val engine = AppSettings.instance()
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        fun tap(label: String, took: () -> Boolean) = waitFor(label) { screen.click(label); settle(); took() }
        // The ambience collection is not empty once the list has been loaded from the server.
        waitFor("ambience") { GlobalContext.get().get<AudioRepository>().ambientCollection.value.internalBaseCollection.isNotEmpty() }
        screen.click(text("shuffle"))
        waitFor("playing") { engine.playerState.intValue == 1 }
        tap(text("filter")) { "Radio" in screen.texts().map { it.trim() } }
        tap(screen.texts().first { it.trim() == "Radio" }) { "0.0 - ∞" in screen.texts().map { it.trim() } }
        // The editor opens on the whole-track set, add creates a second set, and the save closes
        // the editor.
        tap(screen.texts().first { it.trim() == "0.0 - ∞" }) { text("save") in screen.texts() }
        screen.click(text("add"))
        tap(text("save")) { text("save") !in screen.texts() }
        // The second set (8 to 12 s of 20) in the editor: Red Day from the left channel's picker.
        tap(screen.texts().first { it.trim() == "8.0 - 12.0" }) { text("save") in screen.texts() }
        // The picker is found by the exact choose_bg_audio text, and it counts as open once Blue
        // Night is listed.
        tap(screen.texts().first { it == text("choose_bg_audio") }) { "Blue Night" in screen.texts() }
        // The editor's icon position is taken before a background track is picked, because
        // afterwards "📻" also shows on the card.
        val icon = screen.bounds("📻")
        tap("Red Day") { "Blue Night" !in screen.texts() }
        // With a background audio the set shows the filter's card: its icon under the download of
        // the first set's sound, which comes from the ambience server once confirmed.
        val card = screen.nodes(merged = false).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "📻" } == true && it.boundsInRoot != icon }
        val sound = File(GlobalContext.get().get<FilterController>().filtersState.value.first { it.name == "Radio" }.sets[0].secondarySource!!)
        // The first set's sound file must be absent before the download, so the later size check
        // proves the download.
        assertTrue(!sound.exists())
        // Pressing the card in place is repeated until the download's confirm appears.
        waitFor("download confirm") { screen.drag(card.boundsInRoot.center, card.boundsInRoot.center, 1); settle(); text("confirm") in screen.texts() }
        screen.click(text("confirm"))
        waitFor("downloaded") { settle(); text("downloaded_successfully").trim() in screen.texts().map { it.trim() } }
        // The downloaded file must have the same length as the file the server holds.
        assertEquals(File(root, "Radio.mp3").length(), sound.length())
        // The four gain sliders (left main, left background, right main, right background), each
        // tapped lower under its value.
        val gains = screen.nodes(merged = false).filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "5.0" } == true }
        // Slider i is pressed 10 + 20·i px below its value's center, that is 10, 30, 50 and 70 px.
        // check expects 7.5, 5.5, 3.5 and 1.0 in that order.
        gains.forEachIndexed { i, node -> val p = node.boundsInRoot.center + Offset(0f, 10f + 20f * i); screen.drag(p, p, 1) }
        // The start typed (5 s), then the band dragged 3 s on, under the set numbers.
        screen.type(text("start"), "5")
        settle()
        val one = screen.bounds("1")
        // width is twice the distance between the centers of the set numbers "1" and "2".
        val width = 2 * (screen.bounds("2").center.x - one.center.x)
        // Seconds map onto a 20 s span that starts a quarter of width left of the center of "1".
        // For example, x(8.5) is that center + 0.175·width and x(11.5) is that center +
        // 0.325·width, so the drag covers 0.15·width, which is 3 s.
        fun x(seconds: Double) = one.center.x - width / 4 + (seconds / 20.0 * width).toFloat()
        // The drag runs 20 px below the set numbers.
        screen.drag(Offset(x(8.5), one.bottom + 20f), Offset(x(11.5), one.bottom + 20f))
        val turtle = "\uD83D\uDC22"
        // Pressing the editor's icon in place opens the emoji picker, repeated until the turtle
        // shows.
        waitFor("icon picker") { screen.drag(icon.center, icon.center, 1); settle(); turtle in screen.texts() }
        screen.click(turtle); settle()
        screen.click(text("confirm"))
        waitFor("icon") { settle(); text("confirm") !in screen.texts() && turtle in screen.texts() }
        tap(text("save")) { text("save") !in screen.texts() }

        val filters = GlobalContext.get().get<FilterController>()
        val radio = runBlocking { (filters.repository as FilterLoader).loadFilters() }.first { it.name == "Radio" }
        // check is shared by the stored filter and the engine's filter, so both must hold the same
        // gains, source and range.
        fun check(set: re.solace.solacesdk.content.accessories.FilterSet) {
            assertEquals(listOf(7.5f, 5.5f, 3.5f, 1.0f), listOf(set.lGainPrimary, set.lGainSecondary, set.rGainPrimary, set.rGainSecondary))
            assertEquals("Red Day.wav", File(set.secondarySource!!).name)
            // The range ends are compared within 0.1 s, since they come from a drag.
            assertEquals(8.0, set.startRange, 0.1)
            assertEquals(15.0, set.endRange, 0.1)
        }
        assertEquals(turtle, radio.icon)
        check(radio.sets[1])
        // Applied from its detail, the engine plays through the saved values.
        tap(text("edit")) { engine.filtersState.value.id == radio.id }
        assertEquals(turtle, engine.filtersState.value.icon)
        check(engine.filtersState.value.sets[1])
        // A background track whose name holds a colon: the editor opens again on the saved set.
        fun editSet() {
            // After the save, the second set's summary reads "8.0 - 15.0". If it is not on screen,
            // Radio's detail is opened first.
            val set = "8.0 - 15.0"
            if (screen.texts().none { it.trim() == set }) tap(screen.texts().first { it.trim() == "Radio" }) { screen.texts().any { it.trim() == set } }
            tap(screen.texts().first { it.trim() == set }) { text("save") in screen.texts() }
        }
        editSet()
        tap(screen.texts().first { it == text("choose_bg_audio") }) { "Blue Night" in screen.texts() }
        // Picking "Live: Dawn" must store a source whose file name keeps the colon, as the final
        // assertion checks.
        tap("Live: Dawn") { "Blue Night" !in screen.texts() }
        tap(text("save")) { text("save") !in screen.texts() }
        editSet()
        assertEquals("Live: Dawn.wav", File(filters.filtersState.value.first { it.name == "Radio" }.sets[1].secondarySource!!).name)
    }
}
