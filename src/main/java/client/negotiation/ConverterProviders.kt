/*
 * Discovers every ConverterFactory once, through ServiceLoader with the interface's class loader.
 */
package client.negotiation

import collections.CollectionOps
import serialization.ConverterFactory
import java.util.ServiceLoader

object ConverterProviders {
  @JvmField
  val providers: List<ConverterFactory> =
    CollectionOps.toList(ServiceLoader.load(ConverterFactory::class.java, ConverterFactory::class.java.classLoader))
}
