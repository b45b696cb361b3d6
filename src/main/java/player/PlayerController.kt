package player

/**
 * What AudioScreenLambda's tooltip box (kind 4) and its filter buttons launch their clicks in: the
 * coroutine scope (FilterActionCallback, the buttons' AudioActionLambda, casts it to one).
 */
typealias PlayerController = kotlinx.coroutines.CoroutineScope
