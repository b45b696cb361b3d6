package platform

// The application context holder under the name PreferenceStore uses.
typealias AppContext = app.core.AppContext
