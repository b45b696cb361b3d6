package screens

/** The activity the app's screens are shown in. */
typealias ScreenHandle = android.app.Activity
