/*
 * Applied to a repository, kind 0 passes the collection to x with ALL, and any other kind passes
 * the repository and the collection to f8.d_2.u.
 */
package app.content.sync

import r5.u0_2

import re.solace.solacesdk.content.model.AudioCollection

class CollectionReloadTransaction(val collection: AudioCollection, val kind: Int) : (u0_2) -> Any? {
    override fun invoke(repository: u0_2): Any? {
        return if (kind == 0){repository.x(collection, o5.b_2.ALL)}else{
        repository.let { collection.let { it1 ->
            f8.d_2.u(it, it1)
        } }
    }



    }
}
