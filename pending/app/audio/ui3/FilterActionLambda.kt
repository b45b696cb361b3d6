package app.audio.ui3

import S.W0_2
import S.Y_2
import S.d0_2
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

/**
 * Dispatches on index; the meaning of first through fifth depends on the branch, and each branch
 * casts them to the types it expects.
 */
class FilterActionLambda : (Any?) -> Any? {
    @JvmField
    val index: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int,
    ) {
        this.index = index
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Both submitters and the callback run before the filter update is applied.
                val filters = value as Filters
                (first as PendingSubmitter).submit()
                (second as PendingSubmitter).submit()
                (third as () -> Any?).invoke()
                val audioId = (fifth as Media.Audio).audioId()
                val callback = FilterCallback(filters, 3)
                (fourth as FilterUpdater).applyFilters(audioId, callback)
                return Unit
            }
            1 -> {
                val filters = value as Filters
                // The new id is built from the base id, "-new-" and the incoming id; for base "a"
                // and incoming "b" the result is "a-new-b".
                filters.id = (first as Filters).id + "-new-" + filters.id
                val selected = second as Y_2<Any?>
                // Icon, name and target audio id come from the current selection before the
                // selection is replaced.
                filters.icon = (selected.getValue() as Filters).icon
                filters.name = (selected.getValue() as Filters).name
                val applyToAudioId = (selected.getValue() as Filters).applyToAudioId
                (third as d0_2).i(applyToAudioId)
                selected.setValue(filters)
                FilterSelection.sync(fourth as Y_2<Any?>, selected, fifth as Y_2<Any?>, 0)
                return Unit
            }
            2 -> {
                val page = value as Int
                val viewModel = second as AudioCollectionViewModel
                val pagerState = third as E.e_2
                val pageState = fourth as W0_2<Any?>
                val job = PageSelectLambda(viewModel, page, pagerState, pageState, null)
                // The page change runs as a job launched in the given scope, and the flag below is
                // set without waiting for that job to finish.
                q7.C_2.y(first as v7.c_2, null, null, job, 3)
                (fifth as Y_2<Any?>).setValue(true)
                return Unit
            }
            3 -> {
                val scope = value as androidx.compose.foundation.lazy.LazyListScope
                val state: W0_2<Any?> = fifth as Y_2<Any?>
                // With no loaded value the empty-list content is shown; otherwise the value is
                // required to be non-null.
                if (state.getValue() == null) {
                    B.i_2.o(scope, EmptyListSlots.content)
                } else {
                    val current = (state.getValue() as k7.b_2<*>?)!!
                    val submitter = first as PendingSubmitter
                    val onSubmit = SubmitLambda(submitter, 25)
                    val listActions = third as ListActions
                    val onItem = fourth as (Any?) -> Any?
                    val grouping = second as GroupingStrategy
                    val itemContent = ItemLambda(current, grouping, listActions, onItem, onSubmit, 5)
                    B.i_2.o(scope, a0.o_2(647748582, itemContent, true))
                }
                return Unit
            }
            else -> {
                val source = value as B5.d_2
                val reference = first as r5.H_2
                val flag = reference.p
                var realmObject: B5.a_2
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
                    val transaction = owner.j()
                    realmObject = m0_2.a(reference.l, transaction, realmObject, second as o5.b_2, third as Map<*, *>)
                }
                val imported = f8.d_2.I(realmObject) as RealmObjectInterop
                val allocator = fourth as j2.j
                val transport = allocator.A(imported)
                val key = fifth as realm_value_t
                val result = io.realm.kotlin.internal.interop.i_2.i(allocator, reference.o, key, transport)
                val container = reference.y((result.l as io.realm.kotlin.internal.interop.t_2).a, key)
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
        index = 3
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
    }
}
