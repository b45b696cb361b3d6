/*
 * One class stands in for several callbacks, and each callback method casts payload to the type
 * its caller stored and forwards to it. For playback, invoke reads the repeat mode and then either
 * advances the track or restarts it. Billing and consent callbacks hand off to the billing
 * objects. Task completion runs a stored function. An activity result is turned into a file path
 * for the picked-file handler. If payload is not the type that method expects, the cast throws
 * ClassCastException.
 */
package app.shared.dispatch

import androidx.activity.result.ActivityResultCallback
import app.billing.PurchaseSuccessAction
import app.ads.loader.BillingConnector
import app.billing.BillingClientHolder
import app.effects.ContentHolder
import app.effects.ContentResolverProvider
import app.files.PickedFileHandler
import app.media2.AppSettings
import app.audio4.NextAudioTrack as PlaybackController
import app.audio.engine.AudioQueue as PlaybackFinishedHandler
import app.ads.network.RemoteConfigBootstrap as AppServices
import android.content.Context
import android.net.Uri
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import re.solace.solacesdk.content.accessories.OnPlaybackFinishedListener
import re.solace.solacesdk.content.model.AudioCollection
import re.solace.solacesdk.content.model.Media

/**
 * Shared callback implementation; [kind] selects the behaviour where one interface
 * method serves several callers, and [payload] holds the captured state.
 */
class TaskDispatcher(val payload: Any?, val kind: Int) : OnCompleteListener<Any?>, ActivityResultCallback<Any?>, k3.d_2,
    OnPlaybackFinishedListener {
    /**
     * Only kind 11 does anything here, and within it repeat mode values other than 0, -1 and 1 do
     * nothing.
     */
    override fun invoke() {
        when (kind) {
            11 -> {
                val cls = (AppSettings.getInstance().repeatMode.value as Number).toInt()
                val ctx = (payload as PlaybackFinishedHandler).skipHandler
                when (cls) {
                    0 -> {
                        val cur = AppSettings.getInstance().audioState.value as Media.Audio?
                        val curId = cur?.id
                        val deck = AppSettings.getInstance().collection.value as AudioCollection
                        val first = deck.playableItems().firstOrNull() as Media.Audio?
                        val firstId = first?.id
                        // Advances unless the current id equals the first playable item's id; two
                        // nulls count as equal, so nothing plays next.
                        if (curId != firstId) (ctx as PlaybackController).playNext()
                    }
                    -1 -> (ctx as PlaybackController).playNext()
                    // Restarts the same track by seeking to 0.0 before play.
                    1 -> {
                        AppSettings.getInstance().seekTo(0.0)
                        AppSettings.getInstance().play()
                    }
                }
            }
        }
    }
    /**
     * The form error is ignored; failure still enables and refreshes.
     */
    override fun onConsentInfoUpdateFailure(formError: k3.h_2?) {
        (payload as BillingConnector).enableAndRefresh()
    }
    fun onAcknowledgeResult(acknowledgeResult: M2.h_2) {
        // Only result code 0 shows the success message, for 2000 ms.
        if (acknowledgeResult.responseCode == 0) {
            BillingClientHolder.onPurchaseAcknowledged(payload as Purchase)
            ContentHolder.setContent(2000, PurchaseSuccessAction.INSTANCE)
            AppServices.analytics.logEvent("purchase", null)
        }
    }
    override fun onComplete(task: Task<Any?>) {
        (payload as Function0<*>).invoke()
    }
    override fun onActivityResult(result: Any?) {
        val uri = result as Uri?
        var sourcePath: String? = null
        if (uri != null) {
            val projection = arrayOf("_data")
            val cr = ContentResolverProvider.contentResolver()
            val cursor = cr.query(uri, projection, null, null, null)
            // A null uri yields null, but a query with no row, no cursor or a null column yields
            // "".
            sourcePath = ""
            cursor?.use {
                if (it.moveToFirst()) {
                    // Throws if the provider's result has no _data column.
                    val col = it.getColumnIndexOrThrow("_data")
                    val path = if (it.isNull(col)) null else it.getString(col)
                    if (path != null) sourcePath = path
                }
            }
        }
        val completion = payload as PickedFileHandler
        completion.invoke(sourcePath)
    }

}
