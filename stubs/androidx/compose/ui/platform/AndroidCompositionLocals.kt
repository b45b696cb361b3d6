// Stand-in for the Android-only part of androidx.compose.ui:ui (AndroidCompositionLocals.android.kt),
// which no desktop jar holds: the Android context, configuration and view of the composition.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

val LocalConfiguration: ProvidableCompositionLocal<Configuration> =
    compositionLocalOf { noLocalProvidedFor("LocalConfiguration") }

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalContext") }

val LocalView: ProvidableCompositionLocal<View> =
    staticCompositionLocalOf { noLocalProvidedFor("LocalView") }

private fun noLocalProvidedFor(name: String): Nothing =
    error("CompositionLocal $name not present")

/** The obfuscated facade name the decompiled code reads the configuration local through. */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}

/** The old Android name of the lifecycle owner local; it is the served one. */
@Deprecated("Moved to lifecycle-runtime-compose")
val LocalLifecycleOwner get() = androidx.lifecycle.compose.LocalLifecycleOwner
