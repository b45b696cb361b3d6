package app.protos

import app.adapter.Defaults

class Version(vararg numbers: Int) : Defaults(*numbers) {
    companion object {
        /**
         * Latest version is 1.0.7.
         */
        val latest = Version(1, 0, 7)

        init {
            // An empty version is built once when the class loads and is not kept.
            Version()
        }
    }
}
