// The consent SDK's cached consent-information holder, under the invented name initApp uses.
package I4

/** Keeps the app's consent information ([l]) once it is first read; [m_3] is the one holder. */
class c_2 {
    var l: Any? = null

    companion object {
        /**
         * Shared on the companion and null until some caller assigns it; nothing here creates an
         * instance.
         */
        var m_3: c_2? = null
    }
}
