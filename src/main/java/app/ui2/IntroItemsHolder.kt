/*
 * Shows an entry-driven composable on a translucent surface colour and keeps a launched effect in
 * step with the shared items map. SampleContent remembers the colour and an entry factory, builds
 * the entry state, and renders the current entry through y_2.d. It then relaunches an effect built
 * from items and that state whenever the map value changes. items is process-wide state that
 * starts empty.
 */
package app.ui2

import androidx.work.y_2
import composition.ComposableLambdas
import graphics.Color
import groups.GroupHelper
import immutable.PersistentMap
import mathutil.MathUtils
import orderedmap.PersistentOrderedMap
import restart.RestartLambda
import app.vectorgraphics.ComposeUtils
import app.vectorgraphics.Composer
import app.vectorgraphics.ComposerCompanion
import app.vectorgraphics.EmptyMarker
import app.vectorgraphics.MutableState
import app.ads.theme.AppTheme
import util.MiscUtils

object IntroItemsHolder {
    fun SampleContent(changed: Int, composer: Composer) {
        composer.startRestartGroup(-1192875127)
        // The caller's flags are kept unless the low change bits are unset, in which case 4 or 2
        // is chosen by whether this object changed.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1320869029)
            var cachedColor = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            // The colour has no keys, so it is computed once per composition slot and later
            // changes to AppTheme.surfaceColor are not picked up.
            if (cachedColor === empty) {
                val color = Color(MathUtils.withAlpha(AppTheme.surfaceColor, 0.9f))
                composer.updateRememberedValue(color)
                cachedColor = color
            }
            val backgroundColor = (cachedColor as Color).value.toLong()
            var cachedFactory = GroupHelper.nextRememberedValue(composer, false, 1320872241)
            if (cachedFactory === empty) {
                cachedFactory = DefaultEntryProvider(2)
                composer.updateRememberedValue(cachedFactory)
            }
            val entryFactory = cachedFactory as () -> Any?
            composer.end(false)
            val entryState = MiscUtils.rememberEntryState(null, null, entryFactory, composer, 3)
            // The current entry, or null, is passed along with a composable lambda that captures
            // the remembered background colour.
            y_2.d(
                entryState.value as Map.Entry<*, *>?, null, null, null,
                ComposableLambdas.composableLambda(1554495186, EntryContentLambda(backgroundColor), composer), composer,
                24576, 14
            )
            val mapState = items
            // Reading items.value during composition means any new map recomposes this content and
            // changes the effect key.
            val currentMap = mapState.value as PersistentMap
            composer.startReplaceGroup(1320986741)
            val keysChanged = composer.changed(entryState) or composer.changed(mapState)
            var cachedEffect = composer.rememberedValue()
            // The effect object is rebuilt when either state holder changes identity, and also on
            // first composition.
            if (keysChanged || cachedEffect === empty) {
                cachedEffect = MinKeyEntryCollector(mapState, entryState, null)
                composer.updateRememberedValue(cachedEffect)
            }
            val effect = cachedEffect as Function2<Any?, Any?, Any?>
            composer.end(false)
            // Keyed on the current map, so each new map value cancels the running effect and
            // starts it again.
            ComposeUtils.launchedEffect(composer, currentMap, effect)
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // re-runs this content when the scope is invalidated
            scope.block = RestartLambda(this, changed, 4)
        }
    }

    /**
     * Shared by every caller of SampleContent. Whether a new map counts as a change is decided by
     * EmptyMarker.mutationPolicy.
     */
    @JvmField
    val items: MutableState<Any?> = ComposeUtils.mutableStateOf(PersistentOrderedMap.EMPTY, EmptyMarker.mutationPolicy)
}
