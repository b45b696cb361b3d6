/*
 * Exposes EnvelopeCurveSaver as a static field for Java callers.
 */
package lyrics

import app.di.modules.EnvelopeCurveSaver

/** The saver that keeps a lyrics document across recreation (its lines as text). */
object LyricsSaver {
    @JvmField
    val instance = EnvelopeCurveSaver
}
