// Play Billing's classes under their shipped (obfuscated) names, as the decompiled Kotlin callers use them; they are the com.android.billingclient stand-in's types.
package M2

typealias h_2 = com.android.billingclient.api.BillingResult

/** BillingResult's debug message under the shipped name (ComposeLambda kind 4 shows it in a toast). */
val h_2.b: String get() = debugMessage
