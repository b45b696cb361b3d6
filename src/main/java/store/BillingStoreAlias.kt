package store

/** The purchase flow reads the app's billing client here; it is BillingClientHolder's. */
typealias BillingStore = app.billing.BillingClientHolder
