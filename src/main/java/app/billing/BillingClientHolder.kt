/*
 * Handles purchase updates from the billing client and also hosts the list row composable for
 * audio. Each reported purchase goes through handlePurchase: only PURCHASED ones continue, already
 * acknowledged ones grant premium at once, and others are acknowledged first, with the answer
 * going to TaskDispatcher. The two render overloads share one layout; the BitmapHolder overload
 * turns the bitmap into a painter and calls the Painter overload.
 */
package app.billing

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTypography
import app.ads.theme.colors
import app.graphics.BitmapHolder
import app.shared.dispatch.TaskDispatcher
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import premium.PremiumStatus
import re.solace.solacesdk.content.model.Media

/**
 * The app's billing client (built and connected at start) and the handling of the purchases it
 * reports: a paid purchase is acknowledged once, and premium opens only for an acknowledged one.
 */
object BillingClientHolder : PurchasesUpdatedListener {
    /**
     * Must be assigned before an unacknowledged purchase reaches handlePurchase, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /** The billing flow's answer: purchases come only with a successful result. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any other response code, cancellation included, drops the purchases, and a null list
        // with OK does nothing.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            purchases?.forEach { handlePurchase(it) }
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Pending and unspecified purchases are not paid yet.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // A purchase that arrives already acknowledged grants premium directly and is never sent
        // for acknowledgement again.
        if (purchase.isAcknowledged) {
            onPurchaseAcknowledged(purchase)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The answer goes to TaskDispatcher together with the purchase and 0; this method returns
        // before the answer arrives and grants nothing itself.
        billingClient.acknowledgePurchase(params) { result -> TaskDispatcher(purchase, 0).onAcknowledgeResult(result) }
    }

    fun onPurchaseAcknowledged(purchase: Purchase) {
        PremiumStatus.granted(purchase)
    }

    /**
     * An audio's row in a list (AudioPlaybackInvoker recomposes it): the [artwork] when
     * [showArtwork], the title over the artist, the [trailing] content if any, highlighted while
     * [isSelected]; a click runs [onClick], a long press [onLongClick].
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        showArtwork: Boolean,
        artwork: BitmapHolder,
        isSelected: Boolean,
        audio: Media.Audio,
        trailing: (@Composable () -> Unit)? = null,
        onLongClick: () -> Unit,
        onClick: () -> Unit,
    ) {
        // Keyed on the holder, so the bitmap is converted once per BitmapHolder instance: a new
        // holder converts again, and a bitmap swapped inside the same holder is not picked up.
        val painter = remember(artwork) { BitmapPainter(artwork.bitmap.asImageBitmap()) }
        // Passes trailing and both callbacks straight through; here onLongClick is never null.
        render(modifier, showArtwork, painter, isSelected, audio, trailing, onLongClick, onClick)
    }

    /** The same row with its artwork as a painter, as ContentItemComposable's media items call it (ItemClickAction there). */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        showArtwork: Boolean,
        artwork: Painter,
        isSelected: Boolean,
        audio: Media.Audio,
        trailing: (@Composable () -> Unit)? = null,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit,
    ) {
        // Read once per composition for the highlight and both text colours.
        val colors = colors()
        // Modifier order sets the areas: the highlight covers the whole row, and the clickable
        // area includes the padding because padding comes after it.
        Row(
            modifier
                .background(if (isSelected) colors.primary.copy(alpha = 0.15f) else Color.Transparent)
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without artwork the spacer is skipped too, so the text starts right at the row's 16
            // dp padding.
            if (showArtwork) {
                Image(artwork, null, Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                    contentScale = ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
            }
            // weight(1f) gives the text all the width left over after the artwork and trailing
            // content, so long titles end in an ellipsis instead of pushing trailing off the row.
            Column(Modifier.weight(1f)) {
                Text(audio.title, color = if (isSelected) colors.primary else colors.onBackground, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = AppTypography.TitleSmall)
                Text(audio.subtitle, color = colors.onBackground.copy(alpha = 0.7f), maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = AppTypography.TextSubtitle)
            }
            trailing?.invoke()
        }
    }
}
