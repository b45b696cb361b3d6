package app.ads.loader

/** The paywall's product load: the connection listener that loads the products once set up. */
internal typealias ProductCallback = BillingConnector
