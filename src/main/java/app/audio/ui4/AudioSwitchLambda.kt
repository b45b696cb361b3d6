/*
 * Provides single-argument lambdas selected by kind. Kind 0 is the restore side of the screen's
 * filter saver and yields a persistent list. Kind 1 is the view model factory, building
 * AudioViewModel with two use cases taken from Koin. Kind 3 maps a Filters value to its id, kind 4
 * maps any Filters to 1, and any kind not listed casts its argument to Boolean and returns Unit.
 */
package app.audio.ui4

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.context.GlobalContext
import re.solace.solacesdk.content.accessories.Filters
import usecase.GetAudioUseCase
import usecase.GetAvailableAudioUseCase

// Several single-argument lambdas share this class; [kind] selects the body.
class AudioSwitchLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = arg as List<*>
                val iterable: Iterable<*> = list
                // Reuse a persistent list or its builder as is; otherwise copy into a new persistent list.
                var persistentList: PersistentList<Any?>? = iterable as? PersistentList<Any?>
                if (persistentList == null) {
                    val builder = iterable as? PersistentList.Builder<Any?>
                    val built: PersistentList<Any?>? = builder?.build()
                    if (built == null) {
                        val empty = persistentListOf<Any?>()
                        // A Collection is appended in a single addAll, while any other iterable is
                        // copied through a builder. For example, an ArrayList [A, B] becomes a new
                        // persistent list [A, B].
                        if (iterable is Collection<*>) {
                            persistentList = empty.addAll(iterable)
                        } else {
                            val newBuilder = empty.builder()
                            iterable.toCollection(newBuilder)
                            persistentList = newBuilder.build()
                        }
                    } else {
                        persistentList = built
                    }
                }
                persistentList
            }

            1 -> {
                arg as CreationExtras
                // Reading the companion field makes the JVM initialize AudioViewModel's companion
                // before the view model is constructed.
                AudioViewModel.switchProperties
                // Each Koin lookup checks that Koin has started and throws IllegalStateException
                // if it has not.
                val koin = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = koin
                val audioUseCase = rootScope.get<GetAudioUseCase>(GetAudioUseCase::class)
                val koinAgain = GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                val availableAudioUseCase = koinAgain.get<GetAvailableAudioUseCase>(
                    GetAvailableAudioUseCase::class
                )
                // Mask 4092 has bits 0 and 1 clear, so the init block keeps the two use cases
                // passed here instead of resolving them again.
                AudioViewModel(audioUseCase, availableAudioUseCase, 4092)
            }

            3 -> (arg as Filters).id

            4 -> {
                arg as Filters
                // Any Filters value maps to 1; an argument of another type fails the cast with
                // ClassCastException.
                1
            }

            // Kinds 2 and 5 use classes that the first commit lacks; they wait in AudioSwitchLambdaParts.kt.
            2, 5 -> throw UnsupportedOperationException()

            else -> {
                // An argument that is not a Boolean fails this cast; a Boolean yields Unit.
                arg as Boolean
                Unit
            }
        }
    }
}
