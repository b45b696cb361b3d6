// Koin's instance registry under the invented name that the decompiled Koin start uses.
package Q4

typealias c_2 = org.koin.core.registry.InstanceRegistry
