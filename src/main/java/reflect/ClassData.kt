package reflect

typealias ClassData = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
typealias ClassDataFinder = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
