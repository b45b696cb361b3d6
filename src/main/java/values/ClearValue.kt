package values

/** The value a reset (ActionRunner 18) puts back as the current destination: none. */
object ClearValue {
    val DEFAULT: Nothing? = null
}
