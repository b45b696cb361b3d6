/*
 * Acts on a fixed URL according to kind. Kind 0 loads it through AdLoader with a LaunchCallback,
 * kind 1 returns it, and any other kind opens it in an ACTION_VIEW intent from the current
 * activity.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import app.ads.loader.AppOpenAdState
import app.ads.loader.AdLoader
import app.ads.sdk.AdSdkProvider
import app.ads.sdk.AdSdkErrorHandler as OpenLinkToast
import app.launch.LaunchCallback
import app.notify.ToastHost

class UrlLambda(private val url: String, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                AppOpenAdState.isAdShowing
                AdLoader.load(url, false, LaunchCallback(2))
            }
            1 -> return url
            2 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The cast and startActivity both sit inside the try, so a ClassCastException or
                // an ActivityNotFoundException shows OpenLinkToast.handler instead of escaping.
                try {
                    (AdSdkProvider.get().activity() as d.l_2).startActivity(intent)
                } catch (e: Exception) {
                    ToastHost.show(2000, OpenLinkToast.handler)
                }
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    (AdSdkProvider.get().activity() as d.l_2).startActivity(intent)
                } catch (e: Exception) {
                    ToastHost.show(2000, OpenLinkToast.handler)
                }
            }
        }

        return Unit
    }
}
