package parameters

import kotlin.reflect.KClass

/**
 * ParameterHolder
 * Holds a list of parameter values and resolves them by type,
 * either in order of the list or by the first matching value.
 */
class ParameterHolder {
    @JvmField
    var index = 0

    @JvmField
    val values: MutableList<Any?> = ArrayList()

    @JvmField
    val lazyFlag: Boolean? = null

    fun nextMatch(clazz: KClass<*>): Any? {
        // Reads the element at index without a size check, so an empty list throws; findValue
        // guards this before calling.
        val first = values[index]
        return (first.takeIf { clazz.isInstance(first) })?.also {
            // The index stops at the last element, so later calls keep matching against it instead
            // of running past the end.
            if (index < values.lastIndex) index++
        }
    }

    fun findValue(clazz: KClass<*>): Any? {
        if (values.isEmpty()) return null
        // null tries the ordered match first, then falls back to a scan; true uses only the
        // ordered match; false uses only the scan.
        return when (lazyFlag) {
            null -> {
                nextMatch(clazz) ?: values.firstOrNull { clazz.isInstance(it) }
            }
            true -> {
                nextMatch(clazz)
            }
            else -> {
                values.firstOrNull { clazz.isInstance(it) }
            }
        }
    }

    override fun toString(): String {
        return "DefinitionParameters${values.toList()}"
    }
}
