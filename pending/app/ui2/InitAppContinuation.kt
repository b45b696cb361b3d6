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
    loadingState: S.g0_2<Boolean>
) {
    // Counter plus one is stored before the second read, so that read sees the value just saved.
    val launchCount = session.LaunchCounter.count() + 1
    prefs.Preferences.getInstance().setInt(launchCount, "o")
    // Runs on every launch after the first, once the stored count is above zero.
    if (session.LaunchCounter.count() > 0) {
        prefs.Preferences.getInstance().setBoolean("h", false)
    }
    val context: Application = core.ApplicationHolder.application()

    // Builds the billing client and waits for the result of its connection attempt
    val builder = M2.b_2(context)
    builder.c = D0.d1_2(23)
    builder.b = T3.e_2(20)
    // Both listener and pending-purchase params were just assigned, so these guards only fire if
    // assignment produced null.
    if (builder.c == null) {
        throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
    }
    if (builder.b == null) {
        throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
    }
    val client = if (builder.c != null) {
        val pendingPurchasesParams = builder.b as T3.e_2
        val listener = builder.c as D0.d1_2
        (if (builder.a()) M2.C_2(pendingPurchasesParams, context, listener) else M2.c_2(pendingPurchasesParams, context, listener))
    } else {
        val pendingPurchasesParams = builder.b as T3.e_2
        if (builder.a()) M2.C_2(pendingPurchasesParams, context) else M2.c_2(pendingPurchasesParams, context)
    }
    u0.c_2.billingClient = client
    // Suspends until the connection callback resumes the continuation; if it never calls back,
    // startup stalls here.
    suspendCoroutine<Unit> { continuation ->
        u0.c_2.billingClient.e(setup.ContinuationCallback(continuation))
    }

    // Throws when the monitor singleton was not created before startup.
    val monitor = e1.L_2.p_2
        ?: throw IllegalStateException("ConnectivityMonitor must be initialized")
    // Capability 12 is NET_CAPABILITY_INTERNET.
    val networkRequest = NetworkRequest.Builder()
        .addCapability(12).build()
    (monitor.m as ConnectivityManager).registerNetworkCallback(
        networkRequest,
        monitor.n as q2.g_2
    )
    monitor.p0()
    // The stored config is loaded and published before any network fetch, so the UI has values
    // offline.
    remote.ConfigStore.current = remote.ConfigStore.load()
    remote.ConfigStore.publish()

    val path = storage.Paths.tempDir
    // listFiles returns null when the directory is missing or unreadable; that case yields no
    // files.
    val fileArray = File(path).listFiles()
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
        O5.k_2.p0(File(filePath))
    }
    // The optional hook runs with this coroutine scope, after the temp files are handled.
    val startupHook = hooks.StartupHooks.onStartup
    if (startupHook != null) {
        startupHook(this)
    }
    // These calls are made only to create the singletons before the consent step needs them.
    prefs.Preferences.getInstance()
    services.ServiceLocator.getInstance()
    session.SessionManager.getInstance()

    // Waits until the consent information update has reported back
    suspendCoroutine<Unit> { continuation ->
        val activity = session.SessionManager.getInstance().currentActivity() as d.l_2
        // The consent manager is created once and reused on later launches.
        if (I4.c_2.m_3 == null) {
            val manager = I4.c_2()
            val consentInformation = zza.zza(activity).zzb()
            manager.l = consentInformation
            I4.c_2.m_3 = manager
        }
        val manager = I4.c_2.m_3!!
        val currentActivity = session.SessionManager.getInstance().currentActivity() as d.l_2
        val callback = setup.ContinuationCallback(continuation)
        (manager.l as zzj).requestConsentInfoUpdate(
            currentActivity,
            k3.g_2(),
            session.ConsentUpdateListener(4, currentActivity, callback),
            L3.a_2(callback, 4)
        )
    }
    // Set only after both billing and consent callbacks have resumed.
    loadingState.value = true
}
