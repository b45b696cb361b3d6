package activity

/** The activity that consent forms and share sheets are launched from. */
typealias ResultLauncher = androidx.activity.ComponentActivity
