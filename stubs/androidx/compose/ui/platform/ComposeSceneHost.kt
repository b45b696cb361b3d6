// Part of the ComposeView stand-in (stubs/androidx/compose/ui/platform/ComposeView.kt): the desktop
// ImageComposeScene behind an Android view, run on the main looper, with the Android composition
// locals, and the hooks that tests and the start command use to read, click, type and capture it.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import java.io.File

class ComposeSceneHost internal constructor(private val view: View) {
    private val handler = Handler(Looper.getMainLooper())
    private var scene: ImageComposeScene? = null
    private var content: (@Composable () -> Unit)? = null
    private val frameScheduled = java.util.concurrent.atomic.AtomicBoolean(false)
    private var stateObservers: List<ObserverHandle> = emptyList()
    private var lastFrame: Image? = null
    private var sceneSize = 0 to 0

    internal var attached = false
        set(value) {
            field = value
            stateObservers.forEach { it.dispose() }
            stateObservers = emptyList()
            if (value) {
                // A state write anywhere asks for a frame, like the Android frame callback does.
                stateObservers = listOf(
                    Snapshot.registerGlobalWriteObserver { scheduleFrame(0L) },
                    Snapshot.registerApplyObserver { _, _ -> scheduleFrame(0L) },
                )
                scheduleFrame(0L)
            }
        }

    /**
     * Android drives frames from Choreographer vsync callbacks; here a main-looper post takes
     * their place, repeating every FRAME_MILLIS while the scene still has invalidations.
     */
    private val frame = Runnable {
        frameScheduled.set(false)
        Snapshot.sendApplyNotifications()
        val current = scene ?: createSceneWhenPlaced() ?: return@Runnable
        if (current.hasInvalidations() || lastFrame == null) render()
        // Frames go on while something waits for one (an animation, a pending recomposition).
        if (attached && current.hasInvalidations()) scheduleFrame(FRAME_MILLIS)
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        scene?.setContent { Provided(content) }
        scheduleFrame(0L)
    }

    fun dispose() {
        stateObservers.forEach { it.dispose() }
        stateObservers = emptyList()
        handler.removeCallbacks(frame)
        frameScheduled.set(false)
        scene?.close()
        scene = null
        lastFrame = null
    }

    internal fun resize(width: Int, height: Int) {
        if (width <= 0 || height <= 0 || content == null) return
        val current = scene
        if (current != null) {
            if (sceneSize == width to height) return
            // The scene's image has a fixed size: a new size takes a new scene.
            current.close()
        }
        // On Android a size change only measures and lays out again; here the old scene is closed
        // and a new one composes the content afresh, so state held in remember is lost.
        scene = newScene(width, height)
        lastFrame = null
        scheduleFrame(0L)
    }

    /**
     * The scene is made once the view has its size, as the composition of an Android ComposeView
     * starts when it is attached and laid out; a view that is in no window (nor is its hierarchy, as
     * the views of an AndroidView, which the desktop scene does not place) takes the display's size.
     */
    private fun createSceneWhenPlaced(): ImageComposeScene? {
        if (content == null) return null
        if (view.rootView.isAttachedToWindow && (!view.isAttachedToWindow || view.width <= 0 || view.height <= 0)) return null
        val metrics = view.resources.displayMetrics
        return newScene(
            view.width.takeIf { it > 0 } ?: metrics.widthPixels,
            view.height.takeIf { it > 0 } ?: metrics.heightPixels,
        ).also { scene = it }
    }

    private fun newScene(width: Int, height: Int): ImageComposeScene {
        sceneSize = width to height
        val metrics = view.resources.displayMetrics
        return ImageComposeScene(
            width = width,
            height = height,
            density = Density(metrics.density, view.resources.configuration.fontScale),
            coroutineContext = handler.asCoroutineDispatcher("ComposeView"),
        ).also { s -> content?.let { c -> s.setContent { Provided(c) } } }
    }

    /** Runs recomposition, layout and drawing now and returns the frame. */
    fun render(): Image {
        val current = checkNotNull(scene ?: createSceneWhenPlaced()) { "the view has no composition: no content, or not laid out" }
        return current.render(SystemClock.uptimeMillis() * 1_000_000L).also { lastFrame = it }
    }

    /** The texts, content descriptions and editable texts on the screen, in tree order. */
    fun texts(): List<String> {
        val out = mutableListOf<String>()
        for (node in nodes(merged = false)) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
            node.config.getOrNull(SemanticsProperties.Text)?.let { list -> out += list.map { it.text } }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        }
        return out
    }

    /** Clicks (presses and releases the pointer at) the centre of the node showing [text]. */
    fun click(text: String) {
        val node = find(text, merged = true)
        val centre = node.boundsInRoot.center
        val current = checkNotNull(scene)
        current.sendPointerEvent(PointerEventType.Move, centre)
        current.sendPointerEvent(PointerEventType.Press, centre)
        current.sendPointerEvent(PointerEventType.Release, centre)
        render()
    }

    /**
     * Presses the pointer (a mouse, or a finger: [type]) at [from], moves it to [to] (pixels) in
     * [steps] frames and releases it there after a rest, so that a drag ends without a fling; with
     * [from] = [to] it is a tap.
     */
    fun drag(from: Offset, to: Offset, steps: Int = 10, type: PointerType = PointerType.Mouse) {
        val current = checkNotNull(scene)
        var time = SystemClock.uptimeMillis()
        current.sendPointerEvent(PointerEventType.Move, from, timeMillis = time, type = type)
        current.sendPointerEvent(PointerEventType.Press, from, timeMillis = time, type = type)
        for (step in 1..steps) {
            time += FRAME_MILLIS
            current.sendPointerEvent(PointerEventType.Move, from + (to - from) * (step / steps.toFloat()), timeMillis = time, type = type)
            render()
        }
        time += 200
        current.sendPointerEvent(PointerEventType.Move, to, timeMillis = time, type = type)
        current.sendPointerEvent(PointerEventType.Release, to, timeMillis = time, type = type)
        render()
    }

    /** Drags a finger from the centre of the node showing [text] by [dy] pixels. */
    fun drag(text: String, dy: Float) {
        val start = find(text, merged = true).boundsInRoot.center
        drag(start, start + Offset(0f, dy), type = PointerType.Touch)
    }

    /** Replaces the text of the editable node that shows [label] (its text, hint or description). */
    fun type(label: String, text: String) {
        val node = find(label, merged = true) { it.config.getOrNull(SemanticsActions.SetText) != null }
        val action = checkNotNull(node.config.getOrNull(SemanticsActions.SetText)?.action)
        action(AnnotatedString(text))
        render()
    }

    /** Sets the first slider on the screen to [value] through its semantics, as a drag ending there does. */
    fun slide(value: Float) {
        val action = checkNotNull(nodes(merged = false).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetProgress) }) { "No slider on the screen" }
        checkNotNull(action.action)(value)
        render()
    }

    /** Where the node showing [text] lies on the screen, in pixels. */
    fun bounds(text: String): androidx.compose.ui.geometry.Rect = find(text, merged = false).boundsInRoot

    /** Writes the current frame as a PNG. */
    fun screenshot(file: File): File {
        val image = render()
        val data = checkNotNull(image.encodeToData(EncodedImageFormat.PNG)) { "PNG encoding failed" }
        file.absoluteFile.parentFile?.mkdirs()
        file.writeBytes(data.bytes)
        return file
    }

    /** Every semantics node on the screen, in tree order; [merged] gives the merged tree, as clicks see it. */
    fun nodes(merged: Boolean): List<SemanticsNode> {
        render()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        checkNotNull(scene) { "setContent was not called" }.semanticsOwners.forEach { walk(if (merged) it.rootSemanticsNode else it.unmergedRootSemanticsNode) }
        return all
    }

    private fun find(text: String, merged: Boolean, accept: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
        val all = nodes(merged)
        fun shows(node: SemanticsNode): Boolean {
            val c = node.config
            return c.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                c.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true ||
                c.getOrNull(SemanticsProperties.EditableText)?.text == text
        }
        return all.lastOrNull { shows(it) && accept(it) }
            ?: all.lastOrNull { accept(it) && it.children.any(::shows) }
            ?: error("No node shows \"$text\"; the screen shows ${texts()}")
    }

    @Composable
    private fun Provided(content: @Composable () -> Unit) {
        // Android's ComposeView takes the lifecycle, view model, saved state and back-press owners
        // from its view tree and fails without a lifecycle owner; here each is provided only when
        // the context itself is one, and that local is otherwise left unset.
        val context = view.context
        // LocalConfiguration is read once each time Provided composes; on Android it is state that
        // a configuration change updates, recomposing its readers.
        val values = mutableListOf<ProvidedValue<*>>(
            LocalContext provides context,
            LocalConfiguration provides context.resources.configuration,
            LocalView provides view,
        )
        (context as? LifecycleOwner)?.let { values += LocalLifecycleOwner provides it }
        (context as? ViewModelStoreOwner)?.let { values += LocalViewModelStoreOwner provides it }
        (context as? SavedStateRegistryOwner)?.let { values += LocalSavedStateRegistryOwner provides it }
        (context as? OnBackPressedDispatcherOwner)?.let { values += LocalOnBackPressedDispatcherOwner provides it }
        CompositionLocalProvider(*values.toTypedArray(), content = content)
    }

    private fun scheduleFrame(delayMillis: Long) {
        if (content == null || !frameScheduled.compareAndSet(false, true)) return
        handler.postDelayed(frame, delayMillis)
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
