/*
 * Pairs an abstract error and result callback contract with two static helpers. One helper unwraps
 * a class lookup from a BinaryClassFinder. The other reads the Configuration that the composer
 * supplies to tell whether night mode is on. The helpers share no state and can be called in any
 * order.
 */
package app.compose2

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.util2.ResultValue
import app.vectorgraphics.Composer
import binary.BinaryClass
import finder.BinaryClassFinder
import metadata.JvmMetadataVersion
import names.ClassId

public abstract class ComposeDefaults
public constructor() {
    public abstract fun onError(throwable: Throwable)

    public abstract fun onResult(result: ResultValue)

    public companion object {
        @JvmStatic
        public fun findBinaryClass(
            finder: BinaryClassFinder,
            classId: ClassId,
            jvmMetadataVersion: JvmMetadataVersion,
        ): BinaryClass? {
            val result = finder.findResult(classId, jvmMetadataVersion)
            // A null lookup result returns null at once; otherwise its binaryClass is returned as
            // a nullable BinaryClass.
            return if (result != null) result.binaryClass as BinaryClass? else null
        }

        /**
         * Determine if app is displaying day or night mode
         * @return true if in night mode
         */
        @JvmStatic
        public fun isNightMode(composer: Composer): Boolean {
            val configuration: Configuration =
                composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration
            // Masks uiMode with 0x30 and compares the result with 32: uiMode 0x21 gives 0x20,
            // which is 32, so true; uiMode 0x11 gives 0x10, so false.
            return (configuration.uiMode and 0x30) == 32
        }
    }
}
