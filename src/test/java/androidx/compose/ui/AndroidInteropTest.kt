package androidx.compose.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import re.solace.sol.R

class ResourceActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            var name by remember { mutableStateOf("") }
            Column {
                Text(stringResource(R.string.app_name))
                Image(painterResource(R.drawable.ic_play), contentDescription = "play")
                TextField(value = name, onValueChange = { name = it }, label = { Text("Name") })
                Text("Hello $name")
            }
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidInteropTest {
    @Test
    fun resourcesAndTextInput() {
        val activity = Robolectric.buildActivity(ResourceActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).host
        val texts = host.texts()
        assertTrue(texts.toString(), "Sol" in texts && "play" in texts)
        host.type("Name", "Ada")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.texts().toString(), "Hello Ada" in host.texts())
    }

    @Test
    fun bitmapsConvertBothWays() {
        val bitmap = Bitmap.createBitmap(intArrayOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt(), 0x800000FF.toInt(), 0), 2, 2, Bitmap.Config.ARGB_8888)
        val back = bitmap.asImageBitmap().asAndroidBitmap()
        assertEquals(2, back.width)
        val pixels = IntArray(4)
        back.getPixels(pixels, 0, 2, 0, 0, 2, 2)
        assertEquals(0xFFFF0000.toInt(), pixels[0])
        assertEquals(0xFF00FF00.toInt(), pixels[1])
        assertEquals(0x80, pixels[2] ushr 24)
    }
}
