/*
 * On creation, shows a toast and lays the window out edge to edge. It then registers itself as the
 * ad SDK's screen, launches two background coroutines and sets the Compose content. On every pause
 * it launches another task on the IO dispatcher.
 */
package re.solace.sol

import androidx.core.view.WindowCompat
import android.os.Bundle
import android.util.Base64
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ads.sdk.AdSdkProvider
import app.coroutines.CoroutineLauncher
import app.ui.CoreInitTask
import app.ui.MainScreenContent
import app.ui2.InitCoroutine
import app.ui2.LaunchStateAction
import d.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import screen.ScreenHandle

class MainActivity : l_2(), ScreenHandle {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The toast text is stored as a Base64 constant, decoded with the platform decoder and
        // shown before super.onCreate runs.
        val encodedText = "8J+OtSBNb2RkZWQgQnkgR29sZCBGbGFrZSDinKg="
        val decodedBytes = Base64.decode(encodedText, Base64.DEFAULT)
        // String(bytes) decodes with the platform default charset, which is UTF-8 on Android.
        val toastText = String(decodedBytes)
        Toast.makeText(this, toastText, Toast.LENGTH_LONG).show()

        super.onCreate(savedInstanceState)
        // Together with FLAG_LAYOUT_NO_LIMITS, this lets content draw behind the system bars, so
        // the content must handle insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val autoSdk = AdSdkProvider.get()
        autoSdk.screen = this
        // The startup sequence and the connectivity watch start once this activity is the SDK's
        // screen, which the consent step needs.
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.Default), LaunchStateAction(autoSdk.loadingState, null))
        // Each launch builds a fresh scope that nothing here cancels, so these coroutines are not
        // tied to the activity's lifecycle.
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.Default), InitCoroutine(2, null))
        setContent {
            // The composable is invoked directly, with the wrapped current composer and a
            // changed-flags value of 0.
            MainScreenContent(this@MainActivity, 2).invoke(S.p.wrap(currentComposer), 0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, each time in a new IO scope.
        CoroutineLauncher.launch(CoroutineScope(Dispatchers.IO), CoreInitTask(2, null))
    }
}
