/*
 * Gives kotlin-reflect's deserialized package fragment type a short name here.
 */
package deserialized

typealias DeserializedFragment = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
