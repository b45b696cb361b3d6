/*
 * Looks up one AudioCollection by id in a lazily created database and passes the match, along with
 * that database, to r_2.u0; it returns null when no collection matches.
 */
package app.content.sync

import kotlin.LazyThreadSafetyMode
import N9.o_2

import k2.r_2

import app.media3.n_2

import r5.Q_2

import re.solace.solacesdk.content.model.AudioCollection

class CollectionFinder  {
    val databaseLazy: Any = n_2.I0(LazyThreadSafetyMode.SYNCHRONIZED, o_2(5))
    val database:Q_2
    get() = (databaseLazy as D5.i_2<*>).value as Q_2

    fun findCollection(id:String): AudioCollection? {
        return (database.s(AudioCollection::class,"id == $0", id).b().a() as AudioCollection?)?.let{ it1 -> r_2.u0(it1,database) as AudioCollection }
    }

}
