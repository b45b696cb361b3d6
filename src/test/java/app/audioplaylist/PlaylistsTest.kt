/*
 * One long test walks through the playlists feature and checks every step twice: against the
 * store, read through AudioRepository.loadAllCollections, and against the texts on screen. Local
 * helpers cover what plain text clicks cannot. settle moves the main looper's clock past
 * animations, icons finds clickable nodes that carry no text, and press fires a node's click
 * action directly. Later steps rely on earlier ones: after the rename, the playlist is referred to
 * as "Long Drive", and the removal leaves a single track for the final play.
 */
package app.audioplaylist

import testsupport.prefs
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.audio.AudioRepository
import app.generated.resources.Res
import app.generated.resources.playlists
import app.media2.AppSettings
import host.AppHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import app.prefs.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.text
import testsupport.waitFor
import testsupport.deviceMusic
import java.time.Duration

/**
 * From the home's playlists link: two playlists are created; one is opened, gets the device's
 * two tracks from the pick sheet, is renamed (an empty name refused), played shuffled, a tapped track plays, two are
 * reordered, one is taken out and it is played in order; the other is deleted from its options
 * sheet (the first commit's collection sheet), after its filter picker gave it a filter. The store and the screen show each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp")
class PlaylistsTest {
    /** The filter button's intro is seen: on a first start its overlay takes the first tap. */
    @Before fun introSeen() = prefs { putBoolean("1h", true) }
    @After fun introReset() = prefs { remove("1h") }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun playlistsAreCreatedFilledRenamedPlayedAndDeleted() {
        // Two 20 s tracks make the filled playlist's total 2 × 20 s, which the editor shows as
        // "0:40".
        deviceMusic(20.0, "Blue Night", "Loud Day")
        val activity = AppHost.startActivity()!! as ComponentActivity
        val screen = AppHost.screen(activity)!!
        // The repository comes from Koin's global context, the same instance the app uses.
        val repository = GlobalContext.get().get<AudioRepository>()
        // Collections with the ids "local" and "ambient" are left out, so only the user's
        // playlists remain. Each maps from its name to its track names in stored order, and an
        // empty playlist maps to an empty list.
        fun stored() = runBlocking { repository.loadAllCollections() }.filter { it.id !in setOf("local", "ambient") }
            .associate { it.name to it.internalBaseCollection.map { audio -> audio.name } }
        // The screens fade (300 ms) and sheets slide in: the looper's clock is moved on past them.
        fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); screen.render() }
        // The editor's icons (add, edit, more) and the pick sheet's check boxes show no text: they are
        // pressed through their click action.
        fun clickables() = screen.nodes(merged = true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // A node counts as an icon only when it has no text, editable text, toggle state or
        // content description, so the indexes 0, 1 and 2 depend on the order of such nodes on the
        // editor screen.
        fun icons() = clickables().filter { node ->
            listOf(SemanticsProperties.Text, SemanticsProperties.EditableText, SemanticsProperties.ToggleableState, SemanticsProperties.ContentDescription)
                .all { node.config.getOrNull(it) == null }
        }
        // The action runs without a pointer event, and the screen is settled afterwards so the
        // next query sees its result.
        fun press(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!(); settle() }

        screen.click(text(Res.string.playlists))
        waitFor("playlists") { "Create" in screen.texts() }
        for (name in listOf("Road Trip", "Old Mix")) {
            // The name goes into the field whose current text is empty, and the same field serves
            // both playlists.
            screen.type("", name)
            settle()
            screen.click("Create")
            // Stored, listed once (the field is cleared) and the empty notice gone.
            waitFor(name) { name in stored() && screen.texts().count { it == name } == 1 && "" in screen.texts() && screen.texts().none { it.startsWith("No playlist") } }
        }
        // Exactly the two new playlists exist, and neither has any tracks.
        assertEquals(mapOf("Road Trip" to listOf(), "Old Mix" to listOf<String>()), stored())

        // Opened, the editor shows it; its add icon opens the pick sheet: both tracks are checked and added.
        screen.click("Road Trip")
        settle()
        // The whole text list is compared in order, so any extra, missing or moved text on the
        // empty editor fails the test. "0 tracks ・ 0:00" is the empty playlist's summary.
        assertEquals(listOf("0 tracks  ・ 0:00", "Road Trip", "Play  ", "Shuffle  ", text("edit"), text("remove"),
            text("empty_playlist") + " \n (" + text("add_audio") + ")"), screen.texts())
        // icons()[0] is the add icon. The pick sheet's check boxes are the clickables with a
        // toggle state, and each is pressed once to check it.
        press(icons()[0])
        clickables().filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.forEach(::press)
        screen.click(text("add"))
        // Both tracks are stored in listed order, and the summary adds up their 20 s each.
        waitFor("added") { stored()["Road Trip"] == listOf("Blue Night", "Loud Day") && "2 tracks  ・ 0:40" in screen.texts() }
        settle()

        // The edit icon turns the title into a field; pressed again, it stores the typed name.
        press(icons()[1])
        // The first press turns the title into a field, the type replaces "Road Trip", and the
        // second press stores the new name.
        screen.type("Road Trip", "Long Drive")
        press(icons()[1])
        waitFor("renamed") { "Long Drive" in stored() && "Road Trip" !in screen.texts() }
        // An empty name is refused: the stored one stays on screen.
        press(icons()[1])
        // The field is emptied before the second press, so the refusal must leave "Long Drive" in
        // both the store and the screen.
        screen.type("Long Drive", "")
        press(icons()[1])
        waitFor("kept") { "Long Drive" in stored() && "Long Drive" in screen.texts() }

        // Shuffle plays it shuffled.
        val engine = AppSettings.instance()
        screen.click("Shuffle  ")
        // Shuffle must make this playlist the engine's current collection, mark it shuffled, turn
        // autoplay on and start playback.
        waitFor("shuffled") { engine.currentCollection.value.name == "Long Drive" && engine.currentCollection.value.shuffled && engine.autoplayState.value && engine.playerState.intValue == 1 }

        // A tapped track plays from the playlist.
        screen.click("Loud Day")
        waitFor("tapped") { engine.selectedAudio.value?.name == "Loud Day" && engine.playerState.intValue == 1 }

        // Reordering: the track picked first takes the place of the one tapped next.
        screen.click(text("edit"))
        // With edit on, the first tap picks "Loud Day" and the tap on "Blue Night" moves it into
        // that place, which gives Loud Day, Blue Night.
        screen.click("Loud Day")
        screen.click("Blue Night")
        waitFor("moved") { stored()["Long Drive"] == listOf("Loud Day", "Blue Night") && screen.texts().indexOf("Loud Day") < screen.texts().indexOf("Blue Night") }

        // A track taken out of the playlist (remove on, then the track tapped).
        screen.click(text("remove"))
        screen.click("Loud Day")
        // After the removal, Blue Night is the only track left in the store.
        waitFor("removed") { stored()["Long Drive"] == listOf("Blue Night") && "Loud Day" !in screen.texts() }

        // Play starts the playlist in order from its first track.
        screen.click("Play  ")
        // Unlike Shuffle, Play leaves the collection unshuffled and autoplay off, and starts from
        // the first stored track, which is Blue Night after the removal.
        waitFor("playing") { engine.selectedAudio.value?.name == "Blue Night" && engine.currentCollection.value.name == "Long Drive" && !engine.currentCollection.value.shuffled && !engine.autoplayState.value }

        // Back to the list; the other playlist's more icon opens its options: delete.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        screen.click("Old Mix")
        settle()
        // icons()[2] is the more icon of the editor now showing "Old Mix".
        press(icons()[2])
        waitFor("options") { screen.texts().containsAll(listOf(text("select_audio"), text("filter"), text("delete"))) }
        // Its filter row's picker lists the stored filters: the tapped one becomes the playlist's own.
        settle()
        screen.click(text("filter"))
        // "Moai" is one of the stored filters, so its name marks the picker as open.
        waitFor("picker") { "Moai" in screen.texts() }
        settle()
        screen.click("Moai")
        // The filter is read from the stored collection, so the check does not depend on what the
        // screen shows.
        waitFor("filtered") { runBlocking { repository.loadAllCollections() }.first { it.name == "Old Mix" }.filters?.name == "Moai" }
        // Settling inside the wait lets the sheet's exit animation finish before its absence is
        // tested.
        waitFor("closed") { settle(); text("delete") !in screen.texts() }
        press(icons()[2])
        waitFor("options again") { text("delete") in screen.texts() }
        settle()
        screen.click(text("delete"))
        waitFor("deleted") { "Old Mix" !in stored() && "Old Mix" !in screen.texts() && "Long Drive" in screen.texts() }
        // Only the renamed playlist remains, with its one track left.
        assertEquals(mapOf("Long Drive" to listOf("Blue Night")), stored())
    }
}
