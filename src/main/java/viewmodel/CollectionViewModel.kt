/*
 * scope returns viewModelScope, so work launched in it is cancelled when the view model is
 * cleared.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The collection picker's view model; its work runs in [scope]. */
class CollectionViewModel : ViewModel() {
    fun scope(): CoroutineScope = viewModelScope
}
