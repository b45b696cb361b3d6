package M1

/** navigation-compose under the names the decompiled Kotlin gives it. */
typealias B_2 = androidx.navigation.NavHostController
