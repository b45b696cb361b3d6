package H5

// The continuation that an activity-result callback resumes (TaggedHolder kinds 11 and 12).
typealias k_2<T> = kotlinx.coroutines.CancellableContinuation<T>
