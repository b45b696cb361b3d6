/*
 * Turns one callback argument into an action on a PendingSubmitter, with the kind given at
 * construction choosing the branch. Kind 0 takes a ConnectivityStatus and either dismisses the
 * submitter or, when the stored "1f" flag allows, shows it. Kind 8 returns a DisposeAction of kind
 * 9 for the same submitter. Kind 10 and any kind not listed dismiss and then show a completion
 * toast, and kinds 1 to 7 and 9 only dismiss. Every branch except kind 8 returns Unit.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectScope
import app.collectionactions.CollectionActionToast
import app.collections.CollectionToast
import app.effects.DisposeAction
import app.ads.network.ConnectivityStatus
import app.notify.ToastHost
import app.prefs.PreferencesHolder
import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.AudioCollection
import kotlin.reflect.KClass

class ActionLambda(private val state: PendingSubmitter, private val kind: Int) : Function1<Any?, Any> {

    override operator fun invoke(o1: Any?): Any {
        when (kind) {
            0 -> {
                val status = o1 as ConnectivityStatus

                // The branch is chosen by ordinal, so only the first two constants are handled and
                // any later one reaches NoWhenBranchMatchedException.
                when (status.ordinal) {
                    0 -> state.dismiss()
                    1 -> {
                        val prefs = PreferencesHolder.get()
                        var enabled = true
                        // Typed read of the stored "1f" flag, defaulting to true
                        val kClass: KClass<*> = Boolean::class
                        // kClass is fixed to Boolean::class, so the getBoolean branch is the one
                        // taken, and a null result leaves enabled at its default of true.
                        if (kClass == Int::class) {
                            val stored = prefs.store.getInt("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        } else if (kClass == Float::class) {
                            val stored = prefs.store.getFloat("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        } else if (kClass == Long::class) {
                            val stored = prefs.store.getLong("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        } else if (kClass == Double::class) {
                            val stored = prefs.store.getDouble("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        } else if (kClass == String::class) {
                            val stored = prefs.store.getString("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        } else if (kClass == Boolean::class) {
                            val stored = prefs.store.getBoolean("1f")
                            if (stored != null) {
                                enabled = stored
                            }
                        } else {
                            if (kClass != ByteArray::class) {
                                throw IllegalArgumentException("Unsupported value")
                            }
                            val stored = prefs.store.getBytes("1f") as Boolean?
                            if (stored != null) {
                                enabled = stored
                            }
                        }
                        // When the flag is stored as false, ordinal 1 leaves the submitter
                        // untouched.
                        if (enabled) {
                            state.show(null)
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1, 2, 3, 4, 5, 6, 7 -> {
                // The cast is kept for its check: an argument that is not a Boolean throws
                // ClassCastException before dismiss runs.
                o1 as Boolean
                state.dismiss()
            }

            8 -> {
                o1 as DisposableEffectScope
                // This branch returns the DisposeAction instead of Unit, so the caller gets an
                // object built around the same submitter.
                return DisposeAction(state, 9)
            }

            9 -> {
                o1 as Boolean
                state.dismiss()
            }
            10 -> {
                // The AudioCollection is only cast, not read, and dismiss runs before the toast.
                o1 as AudioCollection
                state.dismiss()
                ToastHost.show(2000, CollectionToast.done)
            }

            else -> {
                o1 as AudioCollection
                state.dismiss()
                ToastHost.show(2000, CollectionActionToast.done)
            }
        }

        return Unit
    }
}
