package app.adapter

/** Kotlin metadata's version triple base class, under the name Version extends. */
typealias Defaults = kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
