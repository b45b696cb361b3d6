package t

/** The scope of an animated content (a navigation destination's content runs in one). */
typealias h_2 = androidx.compose.animation.AnimatedContentScope
