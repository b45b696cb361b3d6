package u

typealias Q_2 = androidx.compose.animation.core.MutableTransitionState<Any?>
typealias d_2<T, V> = androidx.compose.animation.core.Animatable<T, V>
typealias m_2 = androidx.compose.animation.core.FiniteAnimationSpec<Any?>
typealias I_2 = androidx.compose.animation.core.InfiniteRepeatableSpec<Float>
