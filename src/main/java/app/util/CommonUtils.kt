package app.util

import fields.FieldKey
import kotlinx.serialization.json.Json

/** A Json instance set up by [configure], which receives the JsonBuilder. */
fun buildJson(configure: (Any?) -> Any?): Json = Json { configure(this) }

/** The case-insensitive key for [text]. */
fun toFieldKey(text: String): FieldKey = FieldKey(text)
