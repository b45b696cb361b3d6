package androidx.activity

import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class CounterModel : ViewModel() {
    var presses by mutableStateOf(0)
}

class HostActivity : ComponentActivity() {
    var backs = 0
    var launches = 0
    var model: CounterModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Screen(this) }
    }
}

@Composable
private fun Screen(activity: HostActivity) {
    val model: CounterModel = viewModel()
    activity.model = model
    androidx.compose.runtime.LaunchedEffect(Unit) { activity.launches++ }
    var backHandled by remember { mutableStateOf(false) }
    BackHandler(enabled = !backHandled) { backHandled = true; activity.backs++ }
    Column {
        Text("Hello from ${LocalContext.current.javaClass.simpleName}")
        Text("Pressed ${model.presses}", Modifier.clickable { model.presses++ })
    }
}

class NavActivity : ComponentActivity() {
    lateinit var nav: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            nav = controller
            NavHost(controller, startDestination = "playlists") {
                composable("playlists") {
                    Text("Open playlist", Modifier.clickable { controller.navigate("specificOne") })
                }
                composable("specificOne") { Text("One playlist") }
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentActivityComposeTest {
    @Test
    fun activityRunsAComposition() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        shadowOf(Looper.getMainLooper()).idle()

        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // one composition, started once the view is laid out
        assertEquals(1, activity.launches)
        val png = view.host.screenshot(java.io.File("target/activity-screen.png"))
        assertTrue(png.length() > 0)
        val texts = view.host.texts()
        assertTrue(texts.toString(), "Hello from HostActivity" in texts)

        assertNotNull(activity.model)
        view.host.click("Pressed 0")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.host.texts().toString(), "Pressed 1" in view.host.texts())

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, activity.backs)
        view.host.render()
        // the handler is disabled now, so the press falls back to the activity, which finishes
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, activity.backs)
        assertTrue(activity.isFinishing)

        controller.pause().stop().destroy()
        assertEquals(Lifecycle.State.DESTROYED, activity.lifecycle.currentState)
    }

    @Test
    fun navigationRunsInTheActivity() {
        val controller = Robolectric.buildActivity(NavActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host
        assertTrue(host.texts().toString(), "Open playlist" in host.texts())

        host.click("Open playlist")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("specificOne", activity.nav.currentDestination?.route)
        assertTrue(host.texts().toString(), "One playlist" in host.texts())

        activity.nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.texts().toString(), "Open playlist" in host.texts())
        controller.pause().stop().destroy()
    }
}
