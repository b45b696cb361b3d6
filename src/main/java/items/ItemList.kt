package items

/** Play Billing's immutable list, as the purchase flow passes product lists. */
typealias ItemList = List<Any?>
