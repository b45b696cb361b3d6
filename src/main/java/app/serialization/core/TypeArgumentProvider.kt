/*
 * Supplies the classifier of the first type in a list only when invoked, so the read waits until a
 * caller needs it.
 */
package app.serialization.core

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/**
 * The element-classifier supplier of the serializer cache: the classifier of the first type
 * argument ([kind] tells the plain and the nullable cache apart; both read the first argument).
 */
class TypeArgumentProvider(private val types: List<*>, private val kind: Int) : () -> KClassifier? {
    /**
     * An empty list or a first element that is not a KType throws when this is invoked, not when
     * the provider is built.
     */
    override fun invoke(): KClassifier? = (types[0] as KType).classifier
}
