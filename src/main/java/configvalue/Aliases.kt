/*
 * Gives Firebase Remote Config's value type a shorter name in this package.
 */
package configvalue

typealias RemoteConfigValue = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
