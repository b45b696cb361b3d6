// Koin's logging level under the invented name that the decompiled Koin start uses.
package y8

typealias a_2 = org.koin.core.logger.Level
