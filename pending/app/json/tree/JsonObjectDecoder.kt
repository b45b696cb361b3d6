/*
 * Decodes a JSON object as a flat run of alternating key and value elements. The overridden
 * methods share one position counter: it starts at -1 and is stepped once per element, and its
 * parity chooses between key and value.
 */
package app.json.tree

import R7.x_2

class JsonObjectDecoder(json: Q7.d_2, value: Q7.z_2) : x_2(json, value) {
    val jsonObject: Q7.z_2 = value

    val keysList: List<String> = value.l.keys.toList()

    /**
     * There are two slots per key, so with 3 keys indices 0 to 5 come back before -1.
     */
    val elementCount: Int = keysList.size * 2
    var position: Int = -1

    // Even positions decode a key, odd positions the value stored under it.
    override fun F(tag: String): Q7.n_2 {
        return if (position % 2 == 0) Q7.o_2.b(tag) else E5.G_2.z0(tag, jsonObject) as Q7.n_2
    }

    override fun d(descriptor: N7.g_2) {
    }

    override fun R(descriptor: N7.g_2, index: Int): String {
        val i = index / 2
        return keysList[i]
    }

    override fun r(descriptor: N7.g_2): Int {
        return if (position < elementCount - 1) {
            position++
            position
        } else {
            -1
        }
    }

    override fun T(): Q7.n_2 = jsonObject

    override fun Y_3(): Q7.z_2 = jsonObject
}
