package app.dependencies

/** Resolved by the collection screens' lookups; nothing reads it yet. */
class AudioCollectionDependencies
