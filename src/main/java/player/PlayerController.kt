package player

/**
 * What AudioScreenLambda's tooltip box (kind 4) and its filter buttons launch their clicks in: the
 * coroutine scope, as AudioPlayerContent kind 1 hands FilterLaunchAction the scope at the same place.
 */
typealias PlayerController = kotlinx.coroutines.CoroutineScope
