/*
 * Plain holder types: ResultWrapper exposes its builder as a public Java field.
 */
package app.result

// The value that AppValueSupplier 4 builds: a wrapper around a fresh builder.
class ResultBuilder

class ResultWrapper(@JvmField val builder: ResultBuilder)
