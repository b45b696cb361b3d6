/*
 * JsonSettings is the builder that Json { } configuration blocks receive.
 */
package serialization

typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
