/*
 * Both aliases are the platform types, so values pass through unchanged.
 */
package sharedprefs

// The Android preferences types under the names PreferenceStore uses.
typealias PrefsSource = android.content.SharedPreferences
typealias PrefsEditor = android.content.SharedPreferences.Editor
