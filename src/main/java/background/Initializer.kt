package background

/**
 * The Koin declaration that the application sets before its onCreate (a function of the
 * KoinApplication); BaseApplication starts Koin with it.
 */
var initializer: ((Any?) -> Any?)? = null
