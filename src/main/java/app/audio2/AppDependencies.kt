package app.audio2

/** Resolved by the collection screens' lookups; nothing reads it yet. */
class AppDependencies
