package app.ui2

/** Notices under the names the decompiled Kotlin uses: e is the one shown once the storage folder is cleared (PendingSubmitter.message). */
object h0_2 {
    val e: Function3<*, *, *, Unit> get() = PendingSubmitter.message
}
