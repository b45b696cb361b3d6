/*
 * Runs one of three behaviors chosen by the index field. For index 2 it takes a page number,
 * starts a page-selection job in the scope held in first and sets the flag held in fifth. For
 * index 3 it fills a lazy list scope with either the empty-list content or item content built from
 * a loaded value. Any other index imports an object through the Realm interop layer and returns
 * the container it lands in, paired with a second part of the native result. The fields first to
 * fifth hold different types for each index, and the secondary constructor fills them for index 3.
 */
package app.audio.ui3
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import S.W0_2
import S.Y_2
import app.ui2.PendingSubmitter
import app.audio.collection.AudioCollectionViewModel
import browse.ListActions
import callbacks.SubmitLambda
import filtering.FilterCallback
import grouping.GroupingStrategy
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.realm_value_t
import items.ItemLambda
import lists.EmptyListSlots
import paging.PageSelectLambda
import app.audio4.FilterUpdater
import r5.m0_2
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.model.Media

// FilterActionLambda.kt's kinds 2 (a page selection over PageSelectLambda), 3 (a list's items over
// ItemLambda, EmptyListSlots, SubmitLambda and ListActions, which the first commit holds nowhere,
// with its constructor) and the last branch (Realm's import of an object into a managed list over
// the native bridge), moved here unchanged. Not compiled.
class FilterActionLambdaParts {
    fun invoke(value: Any?): Any? {
        when (index) {
            2 -> {
                // The argument is the page number, and each field is cast to the type this index
                // needs, so a field holding anything else throws ClassCastException.
                val page = value as Int
                val viewModel = second as AudioCollectionViewModel
                val pagerState = third as E.e_2
                val pageState = fourth as W0_2<Any?>
                val job = PageSelectLambda(viewModel, page, pagerState, pageState, null)
                // The page change runs as a job launched in the given scope, and the flag below is
                // set without waiting for that job to finish.
                q7.C_2.y(first as CoroutineScope, null, null, job, 3)
                (fifth as Y_2<Any?>).setValue(true)
                return Unit
            }
            3 -> {
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                // fifth is cast to Y_2 but held as a W0_2, so it must be both, and its value is
                // read twice: once for the null test and once more below.
                val state: W0_2<Any?> = fifth as Y_2<Any?>
                // With no loaded value the empty-list content is shown; otherwise the value is
                // required to be non-null.
                if (state.getValue() == null) {
                    B.i_2.o(scope, EmptyListSlots.content)
                } else {
                    // The second read is cast to k7.b_2, and a value of any other type throws
                    // ClassCastException.
                    val current = (state.getValue() as k7.b_2<*>?)!!
                    val submitter = first as PendingSubmitter
                    val onSubmit = SubmitLambda(submitter, 25)
                    val listActions = third as ListActions
                    val onItem = fourth as (Any?) -> Any?
                    val grouping = second as GroupingStrategy
                    // The item content gets the loaded value, the grouping, the list actions, the
                    // item callback and the submit callback built just above, so a change to any
                    // of these fields changes what every row sees.
                    val itemContent = ItemLambda(current, grouping, listActions, onItem, onSubmit, 5)
                    B.i_2.o(scope, a0.o_2(647748582, itemContent, true))
                }
                return Unit
            }
            else -> {
                // Both branches below cast the source to r5.C_2, so the argument must be a B5.d_2
                // that is also an r5.C_2.
                val source = value as B5.d_2
                val reference = first as r5.H_2
                val flag = reference.p
                var realmObject: B5.a_2
                // The flag read from the reference picks the class token passed to k, and with it
                // the type the source is read as.
                if (flag) {
                    realmObject = (source as r5.C_2).k(p5.a_2::class)
                } else {
                    // Always false in this branch, because flag was already tested above.
                    if (flag) {
                        throw D5.g_2(0)
                    }
                    realmObject = (source as r5.C_2).k(B5.g_2::class)
                }
                // Only objects from the current owner are accepted; others are copied in first
                val objectReference = f8.d_2.I(realmObject)
                val owner = reference.m
                // An object that already has a reference must belong to the same owner; an object
                // without one is copied in through a write transaction first.
                if (objectReference != null) {
                    if (objectReference.n != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // The transaction from the owner is passed along with the object and the
                    // second and third fields, and the returned object replaces realmObject for
                    // the rest of this branch.
                    val transaction = owner.j()
                    realmObject = m0_2.a(reference.l, transaction, realmObject, second as o5.b_2, third as Map<*, *>)
                }
                // The reference is looked up again so that a copied object contributes its own
                // reference, and the cast to RealmObjectInterop fails if none comes back.
                val imported = f8.d_2.I(realmObject) as RealmObjectInterop
                val allocator = fourth as j2.j
                val transport = allocator.A(imported)
                val key = fifth as realm_value_t
                // The allocator, the reference's o, the key from fifth and the transport value all
                // go into the interop call, and its result's l must be a t_2 for the container
                // lookup below.
                val result = io.realm.kotlin.internal.interop.i_2.i(allocator, reference.o, key, transport)
                val container = reference.y((result.l as io.realm.kotlin.internal.interop.t_2).a, key)
                // The container is returned paired with the result's m inside a D5.l_2.
                return D5.l_2(container, result.m)
            }
        }
    }
    /**
     * Shortcut for index 3; the parameters come in a different order from the general constructor.
     */
    constructor(
        second: GroupingStrategy, third: ListActions, fourth: (Any?) -> Any?, fifth: Y_2<Any?>, first: PendingSubmitter,
    ) {
        // index is fixed at 3, so an object built this way always takes the list branch of invoke,
        // and the submitter in first is wrapped in a SubmitLambda only when a value is loaded.
        index = 3
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
    }
}
