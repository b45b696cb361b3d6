package serialization

/** ktor's service-loaded provider of kotlinx-serialization converter extensions. */
typealias ConverterFactory = io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
