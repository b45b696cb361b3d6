// Stand-in for androidx.activity:activity (AAR, not served): the activity result API.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.contract.ActivityResultContract

class ActivityResult(val resultCode: Int, val data: Intent?) {
    /**
     * Prints the code as a number, whereas the library prints RESULT_OK and RESULT_CANCELED by
     * name.
     */
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    fun launch(input: I) = launch(input, null)
    abstract fun launch(input: I, options: android.app.ActivityOptions?)
    abstract fun unregister()
    abstract val contract: ActivityResultContract<I, *>
}

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

interface ActivityResultCaller {
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I>
}

/** The request to start an [IntentSender] for a result. */
class IntentSenderRequest internal constructor(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
) {
    class Builder(private val intentSender: IntentSender) {
        private var fillInIntent: Intent? = null
        private var flagsMask = 0
        private var flagsValues = 0

        fun setFillInIntent(fillInIntent: Intent?) = apply { this.fillInIntent = fillInIntent }
        fun setFlags(values: Int, mask: Int) = apply { flagsValues = values; flagsMask = mask }
        fun build() = IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
    }
}
