// Stand-in for androidx.compose.ui.platform.ComposeView (Android-only part of androidx.compose.ui:ui):
// an Android View that hosts a real Composition in the desktop ImageComposeScene.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** The scene that runs this view's composition; tests and the start command read it. */
    val host = ComposeSceneHost(this)

    fun setContent(content: @Composable () -> Unit) = host.setContent(content)

    fun disposeComposition() = host.dispose()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        host.resize(w, h)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        host.attached = true
    }

    override fun onDetachedFromWindow() {
        // Android's default composition strategy disposes the composition on detach; here only
        // frame scheduling stops, and the scene and its state stay.
        host.attached = false
        super.onDetachedFromWindow()
    }
}
