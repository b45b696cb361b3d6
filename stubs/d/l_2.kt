// Invented name for androidx.activity.ComponentActivity (see stubs/androidx/activity).
package d

typealias l_2 = androidx.activity.ComponentActivity
