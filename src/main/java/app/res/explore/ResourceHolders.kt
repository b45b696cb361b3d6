// Written by tools/gen_holders.py.
package app.res.explore

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object ExploreDrawables {
    /**
     * Both holders are lazy, so each lookup runs once, on first .value.
     */
    val headerIcon: Lazy<DrawableResource> = lazy { SharedRes.drawable("music_list") }
}

/** The app's resources under the names that its callers read them by. */
object ExploreStrings {
    /**
     * The property name and its key differ; callers read it by the property name.
     */
    val anx_explore_media_channels: Lazy<StringResource> = lazy { SharedRes.string("ambient") }
}
