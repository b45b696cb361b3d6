/*
 * SemanticsScope is Compose's SemanticsPropertyReceiver, the receiver of semantics blocks.
 */
package semantics

typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
