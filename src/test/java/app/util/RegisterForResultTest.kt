package app.util

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class PickerActivity : ComponentActivity() {
    val results = mutableListOf<ActivityResult>()
    val picker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { results += it }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterForResultTest {
    @Test
    fun resultsReachTheirCallbacks() {
        val activity = Robolectric.buildActivity(PickerActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.picker.launch(Intent(Intent.ACTION_GET_CONTENT))
        val started = shadow.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("picked", 7))
        assertEquals(7, activity.results.single().data!!.getIntExtra("picked", 0))

        // The write-access prompt: registered after the activity started, answered once.
        val sender = PendingIntent.getActivity(activity, 0, Intent("grant"), PendingIntent.FLAG_IMMUTABLE).intentSender
        var granted: Int? = null
        registerForResult(activity, ActivityResultContracts.StartIntentSenderForResult()) { granted = it.resultCode }
            .launch(IntentSenderRequest.Builder(sender).build())
        val request = shadow.lastIntentSenderRequest
        assertTrue(request.intentSender === sender)
        shadow.callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, granted)
    }
}
