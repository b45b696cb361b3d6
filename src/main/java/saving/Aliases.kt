package saving

/** The saveable runtime's saver scope under the name that the decompiled savers use. */
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope
