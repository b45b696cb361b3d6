/*
 * The result is untyped, so the caller must know which family it asked for.
 */
package crypto

/** Tink's engine policy: the JCE engine of one family for an algorithm name. */
interface EngineSource {
    fun queryValue(key: String): Any?
}
