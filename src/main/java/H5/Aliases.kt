package H5

typealias d_2 = kotlin.coroutines.Continuation<Any?>

// The continuation that an activity-result callback resumes (TaggedHolder kinds 11 and 12).
typealias k_2<T> = kotlinx.coroutines.CancellableContinuation<T>
