/*
 * Short name for Compose's DisposableEffectScope, whose onDispose builds the effect's result.
 */
package effects

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
