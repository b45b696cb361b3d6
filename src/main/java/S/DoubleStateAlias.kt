package S

/** MutableDoubleState under the name the decompiled code uses (beside c0_2 float, d0_2 int, e0_2 long). */
typealias b0_2 = androidx.compose.runtime.MutableDoubleState
