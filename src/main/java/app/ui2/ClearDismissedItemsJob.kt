package app.ui2

import kotlinx.collections.immutable.toPersistentList

/**
 * Job that hides the submitter and drops the destinations whose id matches
 * [PendingSubmitter.id] from [Destinations].
 *
 * @param state The [PendingSubmitter] owning this job.
 */
class ClearDismissedItemsJob(
    @JvmField val state: PendingSubmitter,
) {
    /** Every entry with this id is dropped, wherever it stands; an empty list stays empty. */
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state.stateHolder as S.Y_2<Boolean>).value = false
        Destinations.destinations =
            Destinations.destinations
                .filterNot {
                    it.first == state.id
                }
                .toPersistentList()
    }
}
