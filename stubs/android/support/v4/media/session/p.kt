// Stand-in for Play Billing's ProductDetailsParams.Builder (Play Billing is not served) under the obfuscated name the decompiled purchase flow uses: l is the product, m the offer token.
package android.support.v4.media.session

/**
 * Plain untyped fields only; nothing is checked or built.
 */
class p {
    @JvmField
    var l: Any? = null

    @JvmField
    var m: Any? = null
}
