package H5

typealias d_2 = kotlin.coroutines.Continuation<Any?>
