/*
 * Packs many small single-argument lambdas into one class, and the case index fixed at
 * construction picks which body invoke runs. The bodies cover animated-content transitions, string
 * keys for audio items, view model creation, graphics layer setup and setting the shared grouping
 * strategy. Cases that only cast and return Unit still throw ClassCastException when the argument
 * has the wrong type. Any index not listed, including negative ones, reaches the last branch,
 * which expects a KClass.
 */
package app.effects

import androidx.compose.animation.scaleIn
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.audio.browse.AudioCollectionViewModel
import app.audio3.CollectionRefresher
import app.audio2.SoundServiceHolder
import app.audioplaylist.AudioPlaylistViewModel
import app.ui.collection.CollectionListRenderer
import app.grouping.GroupingViewModel
import grouping.GroupingStrategy
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.context.GlobalContext
import org.koin.ext.getFullName
import re.solace.solacesdk.content.model.Media.Audio
import kotlin.reflect.KClass

class MultiCaseFunction1(private val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * Selects case 19, so invoke stores its argument as the shared grouping strategy.
     */
    constructor(vm: GroupingViewModel) : this(19)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as AnimatedContentTransitionScope<*>
                // The new content fades and scales in over 100 ms after a 30 ms delay, while the
                // old content fades out in 30 ms, so the two barely overlap.
                val enterTransition = fadeIn(tween(100, 30)).plus(scaleIn(tween(100, 30)))
                return enterTransition togetherWith fadeOut(tween(30))
            }
            1 -> {
                p1 as Array<Int>
                return Unit
            }
            2 -> {
                // Appends one space, so null gives "null ".
                return p1.toString() + " "
            }
            3 -> {
                val it = p1 as Function3<*, *, *, *>
                // Four spaces of indent followed by the runtime class of the three-argument
                // function.
                return "    " + it::class
            }
            4 -> {
                p1 as Boolean
                return Unit
            }
            5 -> {
                p1 as Boolean
                return Unit
            }
            6 -> {
                p1 as Float
                return Unit
            }
            7 -> {
                p1 as Boolean
                return Unit
            }
            8 -> {
                p1 as Boolean
                return Unit
            }
            9 -> {
                val soundService = GlobalContext.get().get<SoundServiceHolder>()
                val collectionRefresher = GlobalContext.get().get<CollectionRefresher>()
                return AudioCollectionViewModel()
            }
            10 -> {
                val it = p1 as GraphicsLayerScope
                // Offscreen compositing renders the layer into its own buffer before drawing it,
                // so alpha and blending apply to the layer as a whole.
                it.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            11 -> {
                val audio = p1 as Audio
                // No separators are added, so id 7, artist "A" and name "B" give "7AB".
                return audio.id.toString() + audio.artist + audio.name
            }
            12 -> {
                p1 as Audio
                return 1
            }
            13 -> {
                p1 as Boolean
                return Unit
            }
            15 -> {
                val audio = p1 as Audio
                // Artist "A" and name "B" give "A B".
                return audio.artist + " " + audio.name
            }
            16 -> {
                return GroupingViewModel()
            }
            17 -> {
                val animationSpec = tween<Float>(300)
                // A 300 ms fade in; case 18 is the matching 300 ms fade out.
                return fadeIn(animationSpec)
            }
            18 -> {
                val animationSpec = tween<Float>(300)
                return fadeOut(animationSpec)
            }
            19 -> {
                val strategy = p1 as GroupingStrategy
                GroupingViewModel.groupingStrategy = strategy
                return Unit
            }
            20 -> {
                // A safe cast, so any argument that is not a dispatcher yields null instead of
                // throwing.
                return p1 as? CoroutineDispatcher
            }
            21 -> {
                val listScope = p1 as LazyListScope
                B.i_2.q(listScope, 2, CollectionListRenderer.instance)
                return Unit
            }
            22 -> {
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            23 -> {
                throw IllegalArgumentException("Sets cannot contain other collections ")
            }
            24 -> {
                val (k, v) = p1 as MutableMap.MutableEntry<String, Any?>
                // An entry "a" to 1 gives "[a,1]", and a null value gives "[a,null]".
                return "[" + k + "," + v + "]"
            }
            25 -> {
                return AudioPlaylistViewModel()
            }
            26 -> {
                val audio = p1 as Audio
                return audio.id
            }
            27 -> {
                p1 as Audio
                return 1
            }
            28 -> {
                p1 as Boolean
                return Unit
            }

            // Case 14 is in MultiCaseFunction1Parts.kt.
            14 -> throw UnsupportedOperationException("MultiCaseFunction1($caseIndex)")
            else -> {
                val other = p1 as KClass<*>
                // Returns the full name of the class passed in.
                return other.getFullName()
            }
        }
    }
}
