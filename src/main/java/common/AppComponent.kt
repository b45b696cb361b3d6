package common

/** A definition that [app.playback.DependencyProvider] (ids 4 to 7) resolves and hands on; the first commit calls no members on it. */
class AppComponent
