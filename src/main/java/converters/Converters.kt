package converters

/** Ktor's converter that reads and writes bodies with a kotlinx.serialization format. */
typealias SerializationConverter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter
