package provider

/** A definition that [app.playback.DependencyProvider] (ids 13 and 16) resolves and hands on; the first commit calls no members on it. */
class ComponentProvider
