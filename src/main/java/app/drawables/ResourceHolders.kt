// Written by tools/gen_holders.py.
package app.drawables

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.DrawableResource

/** The app's resources under the names that its callers read them by. */
object Drawables {
    /**
     * These four getters look their drawable up by name through SharedRes on every read.
     */
    val audioPlaceholder: DrawableResource get() = SharedRes.drawable("app_visual")
    val expandIcon: DrawableResource get() = SharedRes.drawable("expand")
    val formatIcon: DrawableResource get() = SharedRes.drawable("sound_wave")
    val lockIcon: DrawableResource get() = SharedRes.drawable("lock")
    /**
     * The rest are lazy: each name is looked up once, at the first read of value, and that result
     * is reused afterward.
     */
    val add: Lazy<DrawableResource> = lazy { SharedRes.drawable("add") }
    val audioFile: Lazy<DrawableResource> = lazy { SharedRes.drawable("local_audio") }
    /**
     * Property names need not match resource names: delete reads trash and formatIcon reads
     * sound_wave. A rename must keep the string in step with the resource.
     */
    val delete: Lazy<DrawableResource> = lazy { SharedRes.drawable("trash") }
    val edit: Lazy<DrawableResource> = lazy { SharedRes.drawable("edit") }
    val effects: Lazy<DrawableResource> = lazy { SharedRes.drawable("tune") }
    val emptyIllustration: Lazy<DrawableResource> = lazy { SharedRes.drawable("empty") }
    val pitch: Lazy<DrawableResource> = lazy { SharedRes.drawable("pitch") }
    val speed: Lazy<DrawableResource> = lazy { SharedRes.drawable("speed") }
}
