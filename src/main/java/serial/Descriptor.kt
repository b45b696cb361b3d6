/*
 * Descriptor is kotlinx.serialization's SerialDescriptor under a shorter name.
 */
package serial

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
