/*
 * Returns a new JCE object of the family that kind selects, for Tink's wrapper to use; every kind
 * outside 0 to 6, 19 included, throws UnsupportedOperationException.
 */
package engine

import com.google.crypto.tink.subtle.EngineWrapper
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac

/**
 * The decompiled code's kind-built helper under this name: kinds 0 to 6 are Tink's JCE engine
 * wrappers (cipher, MAC, signature, digest, key agreement, key-pair generator, key factory), and
 * kind 19 is the billing flow's empty subscription-update params, which make no engine.
 */
class EngineFactory(val kind: Int) : EngineWrapper<Any> {
    /**
     * A null provider uses the getInstance overload without one, which lets the JCA pick the first
     * installed provider that supports the algorithm; kind 3 with SHA-256 and no provider returns
     * MessageDigest.getInstance("SHA-256").
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (kind) {
        // An unknown algorithm or padding fails with the JCA's checked exceptions, which reach the
        // caller as they are.
        0 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        1 -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        2 -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        3 -> if (provider == null) MessageDigest.getInstance(algorithm) else MessageDigest.getInstance(algorithm, provider)
        4 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        5 -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        6 -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        else -> throw UnsupportedOperationException("kind $kind makes no JCE engine")
    }
}
