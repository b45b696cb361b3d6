// Koin's Module under the invented name that the decompiled module code uses.
package z8

typealias a_2 = org.koin.core.module.Module
