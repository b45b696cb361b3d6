// Invented names that the decompiled code gives to served androidx.lifecycle classes
// (lifecycle-*-desktop 2.11.0): each is the served class.
package androidx.lifecycle

/** ViewModel; `N()` on it is its clear. */
typealias U_2 = ViewModel

typealias Z_2 = ViewModelStore

typealias W_2 = ViewModelProvider.Factory

typealias w_2 = LifecycleRegistry

typealias x_2 = LifecycleOwner

/** The view model's coroutine scope, under the invented facade name. */
object N {
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}

/** LifecycleOwner, also named x_2 elsewhere. */
typealias u_2 = LifecycleOwner

typealias n_2 = Lifecycle.Event
