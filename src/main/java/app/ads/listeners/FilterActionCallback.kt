/*
 * Packs one of five actions into a single Function0 and chooses the action from mode each time
 * invoke runs. The loosely typed fields are cast differently in each branch, so the same field
 * holds different kinds of objects from one mode to the next. Modes 0 and 3 build a job from a
 * FilterSet or an Audio and hand it, with the scope, to a.a_2.A. Mode 1 resolves a PassFilter,
 * mode 2 builds a text, and any other mode compares names on an AudioCollectionViewModel.
 */
package app.ads.listeners

import app.audio.collection.AudioCollectionViewModel
import app.ui2.PendingSubmitter
import kotlinx.coroutines.CoroutineScope
import app.di.modules.MediaState
import S.W0_2
import S.Y_2
import re.solace.solacesdk.content.accessories.FilterSet
import re.solace.solacesdk.content.accessories.Filters
import re.solace.solacesdk.content.accessories.PassFilter
import re.solace.solacesdk.content.model.Media.Audio

class FilterActionCallback : Function0<Unit> {
    /**
     * Values 0 to 3 each pick their own branch; every other value, negatives included, falls to
     * the else branch.
     */
    val mode: Int
    /**
     * This is a CoroutineScope in modes 0 and 3, a Function1 in mode 1, a Function2 in mode 2 and
     * an AudioCollectionViewModel otherwise; a mismatched type throws ClassCastException only when
     * invoke runs, not at construction.
     */
    val stateHolder: Any?
    val primary: Any?
    val tertiary: Y_2<Any?>
    val secondary: Any?
    val quaternary: Any?

    constructor(stateHolder: Any?, primary: Any?, tertiary: Y_2<Any?>, secondary: Any?, quaternary: Any?, mode: Int) {
        this.mode = mode
        this.stateHolder = stateHolder
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
        this.quaternary = quaternary
    }

    /**
     * Fills the same fields as the first constructor but takes secondary before the Y_2 argument;
     * Kotlin chooses between the two by the static types of the third and fourth arguments.
     */
    constructor(stateHolder: Any?, primary: Any?, secondary: Any?, tertiary: Y_2<Any?>, quaternary: Any?, mode: Int) {
        this.mode = mode
        this.stateHolder = stateHolder
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                val animatable = quaternary as u.d_2<Float, *>
                val filters = primary as Filters
                val filterSet = secondary as FilterSet
                // The job receives the shared tertiary state and the animatable; mode 3 has the
                // same shape, with MediaState and Audio going through J9.o_2.
                val job = FilterApplyCoroutine(filters, filterSet, tertiary, animatable, null)
                a.a_2.A(stateHolder as CoroutineScope, job)
            }
            1 -> {
                val keepSelected = tertiary.value as Boolean
                val selectedState: W0_2<Any?> = quaternary as Y_2<Any?>
                var passFilter: PassFilter?
                if (keepSelected) {
                    // With keepSelected, the current selection is sent again unchanged; in both
                    // cases the chosen filter goes to stateHolder first, and only then is
                    // secondary's a() called.
                    passFilter = selectedState.value as PassFilter?
                } else {
                    // A null primary also yields null. For example, with a selected combination A,
                    // a primary with combination A gives null, while a primary with combination B
                    // is passed on as is.
                    passFilter = primary as PassFilter?
                    // Drop the filter when it matches the current selection
                    if (passFilter == null ||
                        passFilter.combination == (selectedState.value as PassFilter?)?.combination
                    ) {
                        passFilter = null
                    }
                }
                (stateHolder as Function1<PassFilter?, Any?>).invoke(passFilter)
                (secondary as PendingSubmitter).a()
            }
            2 -> {
                val value = tertiary.value as Boolean
                val builder = StringBuilder()
                // secondary holds the name state. The final text is that name, or the audio's
                // fallback, followed by primary, and stateHolder receives the tertiary Boolean
                // together with it.
                val stringValue = (secondary as Y_2<Any?>).value as String
                // A blank name falls back to the audio's own text
                val text = builder.append(if (g7.l_2.T0(stringValue)) (quaternary as Audio).l() else stringValue)
                    .append(primary as String?)
                    .toString()
                (stateHolder as Function2<Any?, Any?, Any?>).invoke(value, text)
            }
            3 -> {
                val animatable = quaternary as u.d_2<Float, *>
                val target = primary as MediaState
                val audio = secondary as Audio
                val job = J9.o_2(target, audio, tertiary, animatable, null)
                a.a_2.A(stateHolder as CoroutineScope, job)
            }
            else -> {
                val item = stateHolder as AudioCollectionViewModel
                val current = item.Q()
                val state = tertiary
                // Kotlin's != on String? counts two nulls as equal, so a null current with a null
                // stored value takes the else branch with the 2000 argument.
                if (current != state.value as String?) {
                    val name = secondary as String
                    val sheetState = quaternary as PendingSubmitter
                    // Only a differing name builds D9.l_2 from secondary, quaternary, the view
                    // model and the tertiary state.
                    b9.a_2.a(0, false, D9.l_2(name, sheetState, item, state))
                } else {
                    app.effects.I_2.a(2000, k9.f_2.a)
                }
            }
        }
    }
}
