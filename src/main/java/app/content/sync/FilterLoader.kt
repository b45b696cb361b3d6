/*
 * Loads the filter list from a lazily created database. A stored GlobalFilterHolders with id "x"
 * wins; otherwise every stored Filters is read. In both cases the default collection built from
 * Filters.EMPTY is appended last and the result is immutable, and loadFilters only casts the
 * result of a to that list type.
 */
package app.content.sync

import kotlin.LazyThreadSafetyMode
import kotlinx.collections.immutable.toImmutableList
import N9.o_2

import java.util.ArrayList

import k2.r_2

import app.media3.n_2

import r5.Q_2
import r5.i0_2

import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.GlobalFilterHolders

 class FilterLoader:V8.b_2{

    val databaseLazy: Any = n_2.I0(LazyThreadSafetyMode.SYNCHRONIZED, o_2(6))

    override suspend fun a(): Any? {
        val globalFilter = (database.s(GlobalFilterHolders::class,"id == $0","x").b().a() as GlobalFilterHolders?)?.let{ p1 -> r_2.u0(p1,database) as GlobalFilterHolders }
        val default = h2.a_2.Y(Filters.EMPTY) as Collection<*>
        // When the holder exists, its filtersHolder list is used as stored and no query for
        // Filters runs.
        if(globalFilter != null){
            return (globalFilter.filtersHolder + default).toImmutableList()
        }
        // This call with G9.a_2 runs only when no holder was found, and it runs before the query
        // of all Filters.
        database.t(G9.a_2(this, 16))
        val realmFilters: i0_2 = database.s(Filters::class,"TRUEPREDICATE").a()
        val filters = ArrayList<Filters>()
        val iterator = realmFilters.iterator()
        while (iterator.hasNext()) {
            val filter = iterator.next() as Filters
            // The EMPTY filter is always appended separately.
            val copied = if (filter.id != Filters.EMPTY.id) r_2.u0(filter, database) as Filters else null
            if (copied != null) {
                filters.add(copied)
            }
        }
        return (filters + default).toImmutableList()
    }

    val database:Q_2
        get() = (databaseLazy as D5.i_2<*>).value as Q_2

    /** The stored filters with Filters.EMPTY, as the filter controller reads them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadFilters(): kotlinx.collections.immutable.ImmutableList<Filters> = a() as kotlinx.collections.immutable.ImmutableList<Filters>

    fun realm(): Q_2 = database
}
