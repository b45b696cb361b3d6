package activity

// The activity that hosts the app's screens (MainActivity's base), as ActionRunner names it.
typealias HostActivity = androidx.activity.ComponentActivity
