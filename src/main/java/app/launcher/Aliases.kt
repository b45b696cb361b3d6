package app.launcher

/** The activity that permission requests and the settings page are started from. */
typealias ResultLauncher = androidx.activity.ComponentActivity
