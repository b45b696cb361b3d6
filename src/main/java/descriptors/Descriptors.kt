/*
 * Aliases only: they give kotlin-reflect's internal descriptor types short names in this package.
 */
package descriptors

/** kotlin-reflect's descriptor classes, as the supertype walk and class-data lookup use them. */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
typealias PackageFragment = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
typealias PackageFragmentProvider = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
/**
 * PackageFragmentProviderKt is the file class that holds that package's top-level provider
 * functions.
 */
typealias PackageFragmentProviders = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
