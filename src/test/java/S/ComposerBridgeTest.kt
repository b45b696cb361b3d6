package S

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Composable
fun RealInner(state: Y_2<Int>, seen: MutableList<String>) {
    seen.add("inner " + state.value)
}

// Runs in Robolectric's sandbox like the other tests: a plain-JVM Compose scene first in the same
// JVM leaves android.os.Build unusable for the Robolectric tests that follow.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposerBridgeTest {

    @Composable
    private fun RealLabel(state: Y_2<Int>, seen: MutableList<String>) {
        seen.add("kotlin " + state.value)
    }

    @Test
    fun decompiledAndRealComposablesRecomposeOnStateChange() {
        val javaState = mutableStateOf(1)
        val kotlinState = mutableStateOf(10)
        val innerState = mutableStateOf(100)
        DecompiledCounter.inner = innerState
        val seen = mutableListOf<String>()
        val scene = ImageComposeScene(width = 10, height = 10) {
            // A real composable hands its composer to a decompiled lambda through a0.t_2 ...
            val content = a0.t_2.b(77, DecompiledCounter.Content(javaState, seen), currentComposer)
            content.invoke(currentComposer, 0)
            RealLabel(kotlinState, seen)
        }
        try {
            scene.render()
            assertEquals(listOf("java 1 pass 1", "inner 100", "kotlin 10"), seen)
            seen.clear()

            // ... and a state change recomposes the decompiled function alone, through its restart scope.
            Snapshot.withMutableSnapshot { javaState.value = 2 }
            scene.render(1_000_000L)
            assertEquals(listOf("java 2 pass 2"), seen)
            seen.clear()

            Snapshot.withMutableSnapshot { kotlinState.value = 11 }
            scene.render(2_000_000L)
            assertEquals(listOf("kotlin 11"), seen)
            seen.clear()

            // A real composable called from decompiled code through S.p restarts on its own.
            Snapshot.withMutableSnapshot { innerState.value = 101 }
            scene.render(3_000_000L)
            assertEquals(listOf("inner 101"), seen)
        } finally {
            scene.close()
        }
    }

    @Test
    fun decompiledLayoutNodeWithTextRenders() {
        val scene = ImageComposeScene(width = 200, height = 60) {
            a0.t_2.b(78, DecompiledBox("Hello"), currentComposer).invoke(currentComposer, 0)
        }
        try {
            val bitmap = org.jetbrains.skia.Bitmap.makeFromImage(scene.render())
            var dark = 0
            for (y in 0 until 60) for (x in 0 until 200) if ((bitmap.getColor(x, y) ushr 24) and 0xff > 128) dark++
            assertEquals(true, dark > 20)
        } finally {
            scene.close()
        }
    }
}
