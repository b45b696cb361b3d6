/*
 * Runs one write against the store it receives, chosen by kind. Kind 16 first looks for the
 * Filters entry whose id equals Filters.EMPTY.id, and any other kind throws
 * IllegalArgumentException.
 */
package G9

import r5.u0_2
import re.solace.solacesdk.content.accessories.Filters

/**
 * The write that the filter loader runs (kind 16) before it reads the stored filters: it keeps
 * [Filters.EMPTY] stored, so the stored list always holds it and the loader can leave it out.
 */
class a_2(val captured: Any?, val kind: Int) : (u0_2) -> Any? {
    override fun invoke(realm: u0_2): Any? = when (kind) {
        // The id goes in as the $0 query argument rather than as part of the query text. A
        // non-null lookup result is returned as it is; only a null one leads to
        // copyToRealm(Filters.EMPTY), whose result is then returned.
        16 -> realm.A(Filters::class, "id == $0", Filters.EMPTY.id).b().a()
            ?: realm.copyToRealm(Filters.EMPTY)
        else -> throw IllegalArgumentException("no write of kind $kind")
    }
}
