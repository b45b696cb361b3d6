/*
 * Names the AnimatedContent transition scope, for any state type, in this package.
 */
package transitions

typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
