package u

typealias Q_2 = androidx.compose.animation.core.MutableTransitionState<Any?>
