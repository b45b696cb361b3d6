/*
 * Gives r8.Outlines two more names in this package; both names are the same type, so code written
 * against either one works with the other.
 */
package com.google.android.gms.internal.ads

// The outlined composer steps under the names this package's callers use.
typealias ComposerOutlines = r8.Outlines
typealias NodeGroups = r8.Outlines
