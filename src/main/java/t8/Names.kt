// Koin's KoinApplication under the invented name that the decompiled Koin start uses.
package t8

typealias a_2 = org.koin.core.KoinApplication
