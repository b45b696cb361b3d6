/*
 * Starts app-wide services when the process starts. It starts Koin from the subclass's declaration
 * and keeps a single NotificationHelper on the application context. On API 26 and above it also
 * registers one notification channel named after the app. The companion holds five lazy values
 * that differ only in the integer given to AppValueSupplier.
 */
package app.ads.sdk

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import app.media3.LazyFactory
import app.monetize.AppValueSupplier
import app.playlist.editor.AppInfo
import background.initializer
import compat.NotificationChannels
import notifications.NotificationHelper
import org.koin.core.context.startKoin

abstract class BaseApplication : Application() {

    companion object {
        @JvmField
        val primaryLazy = LazyFactory.lazy(AppValueSupplier(12))
        @JvmField
        val secondaryLazy = LazyFactory.lazy(AppValueSupplier(13))
        @JvmField
        val tertiaryLazy = LazyFactory.lazy(AppValueSupplier(14))
        @JvmField
        val quaternaryLazy = LazyFactory.lazy(AppValueSupplier(15))
        @JvmField
        val quinaryLazy = LazyFactory.lazy(AppValueSupplier(16))
    }

    override fun onCreate() {
        super.onCreate()

        // Koin starts with the declaration the subclass set in its initializer, before anything
        // resolves a definition.
        initializer?.let { declaration -> startKoin { declaration(this) } }

        // Created only when absent, so an instance set earlier is kept.
        if (NotificationHelper.instance == null) {
            NotificationHelper.instance = NotificationHelper(applicationContext)
        }

        // Notification channels exist only from API 26; below that the whole block is skipped.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager =
                applicationContext.getSystemService(NotificationManager::class.java) as NotificationManager

            com.google.android.gms.ads.internal.util.a_2.p()

            val channel = NotificationChannels.create(
                AppInfo.appName() + " Notification"
            )

            // Configured before registration, since Android ignores most app changes to a
            // channel's settings once the channel exists.
            NotificationChannels.configure(channel)

            notificationManager.createNotificationChannel(channel)
        }
    }
}
