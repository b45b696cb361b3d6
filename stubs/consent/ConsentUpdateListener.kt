// The UMP consent SDK's update-success listener under the name the decompiled callers use; it is the com.google.android.ump stand-in's type.
package consent

typealias ConsentUpdateListener = com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
