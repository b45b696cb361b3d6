// Stand-in for Firebase Remote Config's value (the data of FirebaseRemoteConfigValueImpl; Firebase is not served) under the name the decompiled code gives it.
package billing

/** A remote-config value: its text and where it came from (0 static, 1 default, 2 remote). */
class ConfigValue(val value: String, val source: Int)
