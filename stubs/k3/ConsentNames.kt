// The UMP consent SDK's classes under their shipped (obfuscated) names, as the decompiled Kotlin callers use them; they are the com.google.android.ump stand-in's types.
package k3

typealias d_2 = com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
typealias g_2 = com.google.android.ump.ConsentRequestParameters
typealias h_2 = com.google.android.ump.FormError
