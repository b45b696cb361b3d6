package app.notify

/** The app's toast host under the name the collection actions use. */
typealias ToastHost = app.ui.feedback.Toaster
