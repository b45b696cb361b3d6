package app.ui3

/** The toast host (Toast2) under the invented name that the notices' slot lambdas use. */
typealias k_2 = Toast2
