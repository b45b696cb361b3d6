/*
 * A shared no-argument function whose invoke always returns null.
 */
package lambdas

class NullProvider : () -> Any? {
  companion object {
    @JvmField
    val instance = NullProvider()
  }

  override fun invoke(): Any? {
    return null
  }
}
