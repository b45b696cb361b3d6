package app.ui2

/**
 * Job that hides the submitter and drops the leading destinations whose
 * id matches [PendingSubmitter.id] from [Destinations].
 *
 * @param state The [PendingSubmitter] owning this job.
 */
class ClearDismissedItemsJob(
    @JvmField val state: PendingSubmitter,
) {
    /**
     * dropWhile stops at the first entry with a different id, so matches later in the list stay,
     * and an empty list stays empty.
     */
    operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state.stateHolder as S.Y_2<Boolean>).value = false
        Destinations.destinations =
            m8.b_2.a0(
                Destinations.destinations
                    .dropWhile {
                        it.first == state.id
                    },
            )
    }
}
