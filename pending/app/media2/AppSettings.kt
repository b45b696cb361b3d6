package app.media2

import re.solace.solacesdk.content.MediaController

/**
 * The one [MediaController] (the audio engine), under the names its callers reach it by. It is
 * made on first use and kept in [MediaController.instance].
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

        val instance @JvmName("instanceValue") get() = instance()
    }
}
