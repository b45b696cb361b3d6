/*
 * Returns one of many app-wide values, picked by a case index fixed when the object is built,
 * through a single no-argument invoke. invoke runs a when over caseIndex and either makes a small
 * state change and returns Unit, or builds and returns a value. The values include PendingIntents
 * that start the foreground or audio-exporting service with an "action" extra or open the main
 * activity, plus app metadata (label, version name, icon as an ImageBitmap, store link). Others
 * are singleton catalog and store instances, Koin-resolved preferences, a new coroutine scope and
 * file paths. The class keeps no state of its own, so each call reads AppContext and builds its
 * objects again; only the singleton cases hand back shared instances.
 */
package app.monetize

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.asImageBitmap
import app.ads.loader.AdFormat
import app.ads.sdk.AdSdkProvider
import app.ads.sdk.AppPreferences
import app.audio.jobs.PlayerDefaults
import app.catalog.ConsentStore
import app.catalog.FeatureFlags
import app.catalog.ProductCatalog
import app.catalog.ScreenCatalog
import app.catalog.ThemeCatalog
import app.core.AppContext
import app.prefs.PreferenceStore
import app.result.ResultBuilder
import app.result.ResultWrapper
import app.storage.PathProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.context.GlobalContext
import q7.C_2
import re.solace.sol.MainActivity
import re.solace.sol.service.AudioExportingService
import re.solace.sol.service.ForegroundService
import re.solace.solacesdk.content.MediaController

/**
 * The result depends only on caseIndex, which never changes after construction, so one instance
 * always yields the same kind of value; a different value needs a separate instance.
 */
class AppValueSupplier(
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Indices 0 to 28 each select one case; any other value, negatives included, falls through
        // to the else branch.
        when (caseIndex) {
            0 -> {
                AdFormat.isAdLoading = false
                return Unit
            }
            1 -> {
                // Writes false only when premium state is currently true, so a state that is
                // already false gets no write.
                if (AdSdkProvider.getInstance().premiumState.value) {
                    AdSdkProvider.getInstance().premiumState.value = false
                }
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                PlayerDefaults.cache.refresh()
                return Unit
            }
            4 -> {
                // Each call makes a fresh ResultBuilder, so no wrapper shares its builder with an
                // earlier result.
                val y = ResultBuilder()
                return ResultWrapper(y)
            }
            5 -> {
                val context = AppContext.get()
                val context2 = AppContext.get()
                // Uses request code 6 for AudioExportingService with action 13; case 6 also uses
                // request code 6 without clashing, because its intent targets a different
                // component and comes from getActivity.
                return PendingIntent.getService(
                    context,
                    6,
                    Intent(context2, AudioExportingService::class.java).apply {
                        putExtra("action", 13)
                    },
                    201326592,
                )
            }
            6 -> {
                return PendingIntent.getActivity(
                    AppContext.get(),
                    6,
                    Intent(AppContext.get(), MainActivity::class.java),
                    67108864,
                )
            }
            7 -> {
                val context3 = AppContext.get()
                val context4 = AppContext.get()
                // Cases 7 to 11 all target ForegroundService and differ only in the action extra;
                // Android ignores extras when matching PendingIntents, so the distinct request
                // codes 4, 5, 1, 2 and 3 are what keep them separate.
                return PendingIntent.getService(
                    context3,
                    4,
                    Intent(context4, ForegroundService::class.java).apply {
                        putExtra("action", 13)
                    },
                    201326592,
                )
            }
            8 -> {
                val context5 = AppContext.get()
                val context6 = AppContext.get()
                return PendingIntent.getService(
                    context5,
                    5,
                    Intent(context6, ForegroundService::class.java).apply {
                        putExtra("action", 14)
                    },
                    201326592,
                )
            }
            9 -> {
                val context7 = AppContext.get()
                val context8 = AppContext.get()
                return PendingIntent.getService(
                    context7,
                    1,
                    Intent(context8, ForegroundService::class.java).apply {
                        putExtra("action", 10)
                    },
                    201326592,
                )
            }
            10 -> {
                val context9 = AppContext.get()
                val context10 = AppContext.get()
                return PendingIntent.getService(
                    context9,
                    2,
                    Intent(context10, ForegroundService::class.java).apply {
                        putExtra("action", 12)
                    },
                    201326592,
                )
            }
            11 -> {
                val context11 = AppContext.get()
                val context12 = AppContext.get()
                return PendingIntent.getService(
                    context11,
                    3,
                    Intent(context12, ForegroundService::class.java).apply {
                        putExtra("action", 11)
                    },
                    201326592,
                )
            }
            12 -> {
                // Reads the label from the application info through the package manager and
                // converts it to a String.
                return AppContext.get().applicationInfo.loadLabel(AppContext.get().packageManager).toString()
            }
            13 -> {
                // Reads version info for this app's own package; versionName can be null and is
                // returned as is.
                return AppContext.get().packageManager.getPackageInfo(AppContext.get().packageName, 0).versionName
            }
            14 -> {
                // Renders the app icon into a bitmap of its intrinsic size.
                val drawable = AppContext.get().packageManager.getApplicationIcon(AppContext.get().packageName)
                // An icon with no intrinsic size reports -1 here, and the bitmap calls below then
                // throw IllegalArgumentException.
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight
                val bitmap =
                    if (drawable is BitmapDrawable) {
                        val bitmapDrawable = drawable
                        if (bitmapDrawable.bitmap == null) {
                            throw IllegalArgumentException("bitmap is null")
                        }
                        // A bitmap already at the intrinsic size is returned itself; otherwise a
                        // filtered scaled copy is made, e.g. a 96x96 bitmap with a 192x192
                        // intrinsic size becomes a new 192x192 bitmap.
                        if (width == bitmapDrawable.bitmap.width && height == bitmapDrawable.bitmap.height) {
                            bitmapDrawable.bitmap
                        } else Bitmap.createScaledBitmap(bitmapDrawable.bitmap, width, height, true)
                    } else {
                        // Saves the current bounds so drawing at 0,0,width,height can be undone
                        // afterwards, leaving the icon's bounds as they were for anyone else
                        // holding it.
                        val oldLeft = drawable.bounds.left
                        val oldTop = drawable.bounds.top
                        val oldRight = drawable.bounds.right
                        val oldBottom = drawable.bounds.bottom
                        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            .also {
                                drawable.setBounds(0, 0, width, height)
                                drawable.draw(Canvas(it))
                                drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)
                            }
                    }
                // Returned as a Compose ImageBitmap rather than an Android Bitmap.
                return bitmap.asImageBitmap()
            }
            15 -> {
                // Store listing address, formed by appending this app's package name as the id
                // query value.
                return "https://play.google.com/store/apps/details?id=" + AppContext.get().packageName
            }
            16 -> {
                // Each call builds a new scope on the Default dispatcher combined with C_2.e();
                // nothing here cancels it, so whoever receives it owns its lifetime.
                return CoroutineScope(Dispatchers.Default + C_2.e())
            }
            17 -> {
                // Resolved from Koin's global container, which throws IllegalStateException if
                // Koin has not been started.
                return GlobalContext.get().get<AppPreferences>()
            }
            18 -> {
                // Cases 18 to 20, like case 2, do nothing but return Unit.
                return Unit
            }
            19 -> {
                return Unit
            }
            20 -> {
                return Unit
            }
            21 -> {
                // Cases 21 to 25 return existing singleton instances without creating anything.
                return ConsentStore.instance
            }
            22 -> {
                return FeatureFlags.instance
            }
            23 -> {
                return ProductCatalog.instance
            }
            24 -> {
                return ScreenCatalog.instance
            }
            25 -> {
                return ThemeCatalog.instance
            }
            26 -> {
                // Creates the MediaController on the first request and stores it, so later calls
                // return that same instance.
                if (MediaController.instance ==
                    null
                ) {
                    MediaController.instance =
                        MediaController()
                }
                return MediaController.instance!!
            }
            27 -> {
                // Same Koin lookup as case 17, here for PreferenceStore.
                return GlobalContext.get().get<PreferenceStore>()
            }
            28 -> {
                // Preferences file next to the app's data directory.
                val path = File(PathProvider.getDataDirPath()).parent
                return File(path, "shared_prefs/appdata.xml").path
            }
            else -> {
                // Fallback for any unlisted index: the absolute path of the app's internal files
                // directory.
                return AppContext.get().filesDir.absolutePath
            }
        }
    }
}
