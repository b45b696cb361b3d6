/*
 * Every kind runs the same action: AppScreens.setShowing is called with the ad SDK provider's
 * instance and false.
 */
package app.launch

import app.ads.sdk.AdSdkProvider
import app.ui.AppScreens

/**
 * The app-open ad's callbacks (RemoteConfigLambda): kind 1 is the back press over the ad's overlay,
 * kind 2 the end of the ad's load and show (AdLoader.load); both take the overlay down.
 */
class LaunchCallback(private val kind: Int) : Function0<Unit> {
    override fun invoke() = AppScreens.setShowing(AdSdkProvider.get(), false)
}
