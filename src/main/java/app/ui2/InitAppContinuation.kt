/*
 * Runs startup steps in a fixed order and suspends twice: once until the billing connection
 * attempt reports back and once until the consent information update does. Between the two waits
 * it registers the network callback, starts remote config, publishes the stored config, empties
 * the temp directory and runs any startup hook. loadingState becomes true only after both waits
 * have resumed.
 */
package app.ui2

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.suspendCoroutine

suspend fun CoroutineScope.initApp(
    loadingState: S.Y_2<Boolean>
) {
    // The value written under "o" is the stored count plus one, so a stored 0 becomes 1.
    val launchCount = app.ads.sdk.AppPreferences.readStoredCount() + 1
    app.prefs.PreferencesHolder.getInstance().putInt(launchCount, "o")
    if (app.ads.sdk.AppPreferences.readStoredCount() > 0) {
        app.prefs.PreferencesHolder.getInstance().putBoolean("h", false)
    }
    val context: Application = app.core.AppContext.application()

    // Builds the billing client and waits for the result of its connection attempt
    // (BillingClient.Builder: purchase updates go to BillingClientHolder; pending purchases of
    // one-time products are supported.)
    val client = com.android.billingclient.api.BillingClient.newBuilder(context)
        .setListener(app.billing.BillingClientHolder)
        .enablePendingPurchases(com.android.billingclient.api.PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()
    app.billing.BillingClientHolder.billingClient = client
    suspendCoroutine<Any> { continuation ->
        app.billing.BillingClientHolder.billingClient.startConnection(app.ads.loader.BillingConnector(continuation))
    }

    // NotificationHelper.instance must already be set, or initialization stops here with
    // IllegalStateException.
    val monitor = notifications.NotificationHelper.instance
        ?: throw IllegalStateException("ConnectivityMonitor must be initialized")
    val networkRequest = NetworkRequest.Builder()
        .addCapability(12).build()
    (monitor.connectivityManager as ConnectivityManager).registerNetworkCallback(
        networkRequest,
        monitor.callback
    )
    monitor.refresh()
    // The remote config starts: its Firebase app from the app's Firebase settings, and a fetch
    // when online.
    app.ads.network.RemoteConfigBootstrap.initialize(
        context.getString(re.solace.sol.R.string.google_app_id),
        context.getString(re.solace.sol.R.string.google_api_key),
        context.getString(re.solace.sol.R.string.project_id)
    )
    // The stored config (the values last activated, else the defaults) is loaded and published,
    // so the UI has values offline.
    remote.ConfigStore.current = remote.ConfigStore.load()
    remote.ConfigStore.publish()

    val path = storage.Paths.tempDir
    val fileArray = File(path).listFiles()
    // listFiles returns null when tempDir is not a directory or cannot be read; that case yields
    // an empty list, and nothing is deleted.
    val storedFiles = if (fileArray != null) {
        val arr = ArrayList<storage.StoredFile>(fileArray.size)
        for (i in fileArray.indices) {
            val file = fileArray[i]
            val absoluteFilePath = file.absolutePath
            arr.add(storage.StoredFile(absoluteFilePath))
        }
        arr
    } else {
        emptyList()
    }
    for (storedFile in storedFiles) {
        val filePath = storedFile.file.absolutePath
        // Each top-level entry is removed with its contents, and the Boolean result of
        // deleteRecursively is not checked.
        File(filePath).deleteRecursively()
    }
    val startupHook = hooks.StartupHooks.onStartup
    // The hook is optional and receives this coroutine scope.
    if (startupHook != null) {
        startupHook(this)
    }
    // These calls only obtain each instance and discard the results, so they matter only for any
    // side effects of getting them.
    app.prefs.PreferencesHolder.getInstance()
    org.koin.core.context.GlobalContext.get()
    app.ads.sdk.AdSdkProvider.getInstance()

    // Waits until the consent information update has reported back
    suspendCoroutine<Any> { continuation ->
        val activity = app.ads.sdk.AdSdkProvider.getInstance().currentActivity() as d.l_2
        // The consent manager is created once and stored in I4.c_2.m_3; later calls reuse it
        // together with its consent information.
        if (I4.c_2.m_3 == null) {
            val manager = I4.c_2()
            val consentInformation = zza.zza(activity).zzb()
            manager.l = consentInformation
            I4.c_2.m_3 = manager
        }
        val manager = I4.c_2.m_3!!
        val currentActivity = app.ads.sdk.AdSdkProvider.getInstance().currentActivity() as d.l_2
        // One callback object is shared by both listener objects passed to
        // requestConsentInfoUpdate.
        val callback = app.ads.loader.BillingConnector(continuation)
        (manager.l as zzj).requestConsentInfoUpdate(
            currentActivity,
            k3.g_2(),
            app.ads.sdk.MultiTaskAction(4, currentActivity, callback),
            app.shared.dispatch.TaskDispatcher(callback, 4)
        )
    }
    loadingState.value = true
}
