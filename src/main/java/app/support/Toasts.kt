package app.support

/** Shows a toast content for a time (Toaster) under the name the filter editor gives it. */
typealias Toasts = app.ui.feedback.Toaster
