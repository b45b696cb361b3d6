package v7

/** kotlinx.coroutines' CoroutineScope under the name the decompiled Kotlin uses. */
typealias c_2 = kotlinx.coroutines.CoroutineScope
