/*
 * Each invoke fetches the Realm from Koin's global context, so Koin must already be started;
 * otherwise GlobalContext.get() throws IllegalStateException.
 */
package N9

import io.realm.kotlin.Realm
import org.koin.core.context.GlobalContext

/**
 * Initializer of the lazy store reference that the content loaders keep (indexes 4, 5 and 6 are
 * the ambience loader's, the collection finder's and the filter loader's): the app's one store,
 * resolved from the started Koin container.
 */
class o_2(private val index: Int) : () -> Any {
    override fun invoke(): Any = GlobalContext.get().get<Realm>()
}
