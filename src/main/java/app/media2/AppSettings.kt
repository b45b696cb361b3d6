/*
 * Hands out one lazily made MediaController under several accessor names, all of which go through
 * instance. Premium reads likewise all go to PremiumStatus.
 */
package app.media2

import premium.PremiumStatus
import re.solace.solacesdk.content.MediaController

/**
 * The one [MediaController] (the audio engine), under the names its callers reach it by. It is
 * made on first use and kept in [MediaController.instance], the same field that
 * `AppValueSupplier(26)` fills, so every name answers with one instance.
 */
class AppSettings private constructor() {
    companion object {
        @JvmStatic
        fun instance(): MediaController = MediaController.instance ?: synchronized(this) {
            MediaController.instance ?: MediaController().also { MediaController.instance = it }
        }

        @JvmStatic
        fun get() = instance()

        @JvmStatic
        fun getInstance() = instance()

        @JvmStatic
        fun controller() = instance()

        @JvmStatic
        fun mediaController() = instance()

        val controller get() = instance()

        /**
         * JvmName renames this getter, because its default name would clash with getInstance() on
         * the JVM.
         */
        val instance @JvmName("instanceValue") get() = instance()

        /** Premium under the names some callers read it by: the one holder, [PremiumStatus]. */
        @JvmStatic
        fun hasPremium(): Boolean = PremiumStatus.isPremium()

        val premiumEnabled: Boolean get() = PremiumStatus.isPremium()
    }
}
