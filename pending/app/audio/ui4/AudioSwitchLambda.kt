package app.audio.ui4

import E5.x_2
import android.view.MotionEvent
import kotlin.jvm.internal.z_2
import premium.PremiumStatus
import app.compose.PreviewCache
import preview.PreviewViewModel
import re.solace.solacesdk.content.accessories.Filters
import scheduling.DelayedAction
import usecase.GetAudioUseCase
import usecase.GetAvailableAudioUseCase

// Several single-argument lambdas share this class; [kind] selects the body.
class AudioSwitchLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException unless the argument is a List; this body restores the
                // saved filter selection as a persistent list.
                val list = arg as List<*>
                val iterable: Iterable<*> = list
                // Reuse a persistent list or its builder as is; otherwise copy into a new persistent list.
                var persistentList: o7.c_2? = iterable as? o7.c_2
                if (persistentList == null) {
                    val builder = iterable as? o7.d_2
                    val built: o7.c_2? = builder?.r()
                    if (built == null) {
                        val empty = o7.c_2.o
                        if (iterable is Collection<*>) {
                            persistentList = empty.s(iterable)
                        } else {
                            val newBuilder = o7.d_2(empty)
                            // A plain Iterable has no size, so its elements are added one by one
                            // through a builder before it is frozen.
                            x_2.D0(iterable, newBuilder)
                            persistentList = newBuilder.r()
                        }
                    } else {
                        persistentList = built
                    }
                }
                persistentList
            }

            1 -> {
                arg as F1.b_2
                AudioViewModel.switchProperties
                // Throws IllegalStateException when Koin has not been started, so this factory
                // must not run before the Koin application starts.
                val koin = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koin.m as C8.a_2).b
                val factory = z_2.a
                val audioUseCase = P1.a_2.e(factory, GetAudioUseCase::class.java, rootScope, null, null) as GetAudioUseCase
                val koinAgain = u8.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val availableAudioUseCase = P1.a_2.e(
                    factory, GetAvailableAudioUseCase::class.java, (koinAgain.m as C8.a_2).b, null, null
                ) as GetAvailableAudioUseCase
                // Passes both use cases explicitly, so the constructor resolves only its remaining
                // dependencies from Koin.
                AudioViewModel(audioUseCase, availableAudioUseCase, 4092)
            }

            2 -> {
                arg as F1.b_2
                PreviewViewModel(0)
            }

            3 -> (arg as Filters).id

            4 -> {
                arg as Filters
                1
            }

            5 -> {
                val motionEvent = arg as MotionEvent

                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    if (!PremiumStatus.isPremium()) {
                        // A press from a non-premium user schedules the error preview 2000 ms
                        // later; other actions and premium users do nothing.
                        DelayedAction.schedule(2000, PreviewCache.errorPreview)
                    }
                }
                // Returning false leaves the touch unconsumed, so the event still reaches other
                // handlers.
                false
            }

            else -> {
                arg as Boolean
                Unit
            }
        }
    }
}
