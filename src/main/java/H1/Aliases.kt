package H1

// The scope that a player view model hands out as its session (viewModelScope).
typealias a_2 = kotlinx.coroutines.CoroutineScope
