/*
 * Gives Tink's SecretKeyAccess token type the name KeyAccess here.
 */
package keys

typealias KeyAccess = com.google.crypto.tink.SecretKeyAccess
