package app.ui2

object ReorderableItemHolderLambda : (ReorderableItemHolder, Boolean, S.p, Int) -> Unit {
    // Empty item content: only skips its group when nothing changed
    override fun invoke(holder: ReorderableItemHolder, isDragging: Boolean, composer: S.p, changed: Int) {
        // Bit 0x80 is tested alone, so the check holds when that bit is set and bit 0 is clear,
        // and the composer can skip.
        if ((changed and 0x81) == 128 && composer.A()) {
            composer.O()
        }
    }
}
