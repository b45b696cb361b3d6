package ia

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/**
 * The shared strings under the name the decompiled Kotlin uses. Which string each letter is, is
 * chosen from its caller: the filter settings' row labels (FilterContentLambda kind 0), the icon
 * row (B0: icon) and the row of the filter's name field (Y0: name); the title of the dialog over
 * those settings (J1, FilterDialogLambda kind 0: save_filter_as).
 */
object l_2 {
    @JvmField val B0: Lazy<StringResource> = lazy { SharedRes.string("icon") }
    @JvmField val Y0: Lazy<StringResource> = lazy { SharedRes.string("name") }
    @JvmField val J1: Lazy<StringResource> = lazy { SharedRes.string("save_filter_as") }
}
