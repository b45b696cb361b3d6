// Written by tools/gen_holders.py.
package resources

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

typealias AppStrings = app.resources.AppStrings

typealias PluralResources = common.PluralResources

typealias Strings = strings.Strings

/** The app's resources under the names that its callers read them by. */
object DrawableResources {
    /**
     * Each drawable is looked up by name once, on the first read of value, and the same object is
     * returned after that.
     */
    val artworkPlaceholder: Lazy<DrawableResource> = lazy { SharedRes.drawable("app_visual") }
    val addIcon: Lazy<DrawableResource> = lazy { SharedRes.drawable("plus") }
    val editIcon: Lazy<DrawableResource> = lazy { SharedRes.drawable("edit") }
    val moreIcon: Lazy<DrawableResource> = lazy { SharedRes.drawable("more_v") }
}

/** The app's resources under the names that its callers read them by. */
object ItemShape {
    /**
     * Unlike the lazy holders, this looks its string up anew on every call.
     */
    @JvmStatic fun primaryButtonLabel(): StringResource = SharedRes.string("upgrade")
}

/**
 * These top-level getters also resolve by name on every read; audioItemIcon uses the same name as
 * res.Images.audioIcon.
 */
val audioItemIcon: DrawableResource get() = SharedRes.drawable("local_audio")
val wavDescRes: StringResource get() = SharedRes.string("wav_desc")
