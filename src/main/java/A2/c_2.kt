// Kotlin's SpreadBuilder (kotlin.jvm.internal) under the invented name and member letters that the
// decompiled spread call uses: a(element) adds one, b(array) adds every element, a is the list.
package A2

class c_2(size: Int) {
    @JvmField
    val a = ArrayList<Any?>(size)

    fun a(element: Any?) {
        a.add(element)
    }

    fun b(elements: Array<*>) {
        a.addAll(elements)
    }
}
