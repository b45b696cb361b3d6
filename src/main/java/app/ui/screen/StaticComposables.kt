/*
 * Holds seven shared three-argument callbacks that differ only in their type number. Each one
 * casts its arguments to a ToastScope or Boolean, an S.p, and an Int of flags. It then either
 * shows a toast text or draws a tinted on/off toggle icon. Types 0 and 3 to 6 show a string
 * resource, while types 1 and 2 pick a drawable from the Boolean. Types 5 and 6 read the shuffle
 * flag and repeat mode from MediaControllerProvider each time they run, so the text follows the
 * controller state at that moment.
 */
package app.ui.screen

import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.playback.MediaControllerProvider
import app.resources.DrawableRes
import app.resources.StringRes
import app.strings.CommonStrings
import app.theme.AppColors
import app.theme.AppDimensions
import app.ui.toast.ToastScope
val commonToast = StaticComposables(0)
val primaryToggleIcon = StaticComposables(1)
val secondaryToggleIcon = StaticComposables(2)
val noticeToast = StaticComposables(3)
val alertToast = StaticComposables(4)
val shuffleToast = StaticComposables(5)
val repeatModeToast = StaticComposables(6)

/**
 * Any type outside 0 to 5 falls through to the last branch and shows the repeat-mode text. An
 * argument of the wrong runtime class throws ClassCastException at its cast.
 */
class StaticComposables(@JvmField val type: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                p1 as ToastScope
                p2 as S.p
                val flags = (p3 as Number).toInt()
                // p2.A() is only asked when flags has bit 16 set and bit 1 clear: 16 passes this
                // test, but 17 does not. When A() also returns true, only p2.O() is called and no
                // toast appears.
                if ((flags and 0x11) == 16 && p2.A()) {
                    p2.O()
                } else {
                    ToastScope.show(s2.f_2.O(CommonStrings.message(), p2, 0), p2, 0)
                }
            }
            1 -> {
                val isLive = p1 as Boolean
                p2 as S.p
                val flags = (p3 as Number).toInt()
                // Records whether the toggle value changed when the caller did not say so
                val dirty = if ((flags and 6) == 0) flags or (if (p2.h(isLive)) 4 else 2) else flags
                // Worked example with flags 16: if p2.h(isLive) is false, dirty is 18, so p2.A()
                // is checked. If h is true, dirty is 20, and 20 and 0x13 gives 16, so the icon is
                // drawn.
                if ((dirty and 0x13) == 18 && p2.A()) {
                    p2.O()
                } else {
                    val modifier = Modifier
                    // Each branch makes two p2.U calls and two p2.r(false) calls, loading its
                    // drawable between the first pair. The two branches differ only in their
                    // numbers and the drawable.
                    if (isLive) {
                        p2.U(320312706)
                        p2.U(1542737204)
                        val resource = n8.n_2.b(DrawableRes.primaryToggleOn.value as DrawableResource, p2)
                        p2.r(false)
                        val tint = AppColors.iconTint
                        // The icon gets a null description, the shared tint and a modifier sized
                        // to the current iconSize. The values 48 and 0 are passed as they stand.
                        P.w_2.a(resource, null, androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().iconSize), tint, p2, 48, 0)
                        p2.r(false)
                    } else {
                        p2.U(320450501)
                        p2.U(-1316137998)
                        val resource = n8.n_2.b(DrawableRes.primaryToggleOff.value as DrawableResource, p2)
                        p2.r(false)
                        val tint = AppColors.iconTint
                        P.w_2.a(resource, null, androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().iconSize), tint, p2, 48, 0)
                        p2.r(false)
                    }
                }
            }
            2 -> {
                // Type 2 follows the same flow as type 1, using the secondary drawables and its
                // own numbers.
                val isLive = p1 as Boolean
                p2 as S.p
                val flags = (p3 as Number).toInt()
                // Records whether the toggle value changed when the caller did not say so
                val dirty = if ((flags and 6) == 0) flags or (if (p2.h(isLive)) 4 else 2) else flags
                if ((dirty and 0x13) == 18 && p2.A()) {
                    p2.O()
                } else {
                    val modifier = Modifier
                    if (isLive) {
                        p2.U(-189629929)
                        p2.U(854770245)
                        val resource = n8.n_2.b(DrawableRes.secondaryToggleOn.value as DrawableResource, p2)
                        p2.r(false)
                        val tint = AppColors.iconTint
                        P.w_2.a(resource, null, androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().iconSize), tint, p2, 48, 0)
                        p2.r(false)
                    } else {
                        p2.U(-189482245)
                        p2.U(-662101723)
                        val resource = n8.n_2.b(DrawableRes.secondaryToggleOff.value as DrawableResource, p2)
                        p2.r(false)
                        val tint = AppColors.iconTint
                        P.w_2.a(resource, null, androidx.compose.foundation.layout.c_2.n(modifier, AppDimensions.current().iconSize), tint, p2, 48, 0)
                        p2.r(false)
                    }
                }
            }
            3 -> {
                p1 as ToastScope
                p2 as S.p
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && p2.A()) {
                    p2.O()
                } else {
                    ToastScope.show(s2.f_2.O(StringRes.notice.value as StringResource, p2, 0), p2, 0)
                }
            }
            4 -> {
                p1 as ToastScope
                p2 as S.p
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && p2.A()) {
                    p2.O()
                } else {
                    ToastScope.show(s2.f_2.O(StringRes.alert.value as StringResource, p2, 0), p2, 0)
                }
            }
            5 -> {
                p1 as ToastScope
                p2 as S.p
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && p2.A()) {
                    p2.O()
                } else {
                    // shuffleEnabled is read when this branch runs, so repeated calls can show
                    // different texts; a non-Boolean value throws on the cast.
                    val resource = if (MediaControllerProvider.get().shuffleEnabled.value as Boolean) {
                        StringRes.shuffleOn.value as StringResource
                    } else {
                        StringRes.shuffleOff.value as StringResource
                    }
                    ToastScope.show(s2.f_2.O(resource, p2, 0), p2, 0)
                }
            }
            else -> {
                p1 as ToastScope
                p2 as S.p
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && p2.A()) {
                    p2.O()
                } else {
                    // Modes -1 and 1 have their own texts. Mode 0 and every other value show the
                    // default text.
                    val resource = when ((MediaControllerProvider.get().repeatMode.value as Number).toInt()) {
                        -1 -> StringRes.repeatModeNegative.value as StringResource
                        1 -> StringRes.repeatModePositive.value as StringResource
                        else -> StringRes.repeatModeDefault.value as StringResource
                    }
                    ToastScope.show(s2.f_2.O(resource, p2, 0), p2, 0)
                }
            }
        }
        // Whichever type ran, the result is Unit.
        return Unit
    }
}
