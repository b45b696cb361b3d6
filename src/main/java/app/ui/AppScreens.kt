/*
 * Composable screen functions that each remember a bottom sheet state, publish it where other code
 * can reach it, and hand it with cached callbacks to a sheet or dialog host. Each cached value is
 * read with composer.J(), rebuilt only when that returns S.l_2.a or a watched key has changed, and
 * stored back with composer.e0. showEmphasisContent writes its sheet state into pendingSubmitter,
 * which setPendingSubmitterVisible and screenState then use, and showToastContent writes its own
 * into ToastSheet.submitter. Every function ends by giving a non-null composer.t() result a
 * restarter that carries its arguments.
 */
package app.ui

import androidx.compose.ui.Alignment
import kotlinx.coroutines.Dispatchers
import A.l0_2
import S.S_2
import S.Y_2
import a0.o_2
import app.ads.sdk.AdSdkProvider
import app.ads.sdk.SdkScope
import app.common.ContentRestarter
import app.common.SheetAction
import app.common.SheetCallback
import app.common.SheetContent
import app.dialogs.DialogBody
import app.headers.DialogHeader
import app.ads.network.ConnectivityMonitor
import app.prefs.PreferencesHolder
import app.screens.ScreenRestarter
import app.sheet.BottomSheetHost
import app.sheet.SheetComponents
import app.toastsheet.ToastSheet
import app.ui2.DialogHost
import app.ui2.PendingSubmitter
import kotlin.reflect.KClass

object AppScreens {

    /**
     * Holds the default PendingSubmitter until showEmphasisContent replaces it. It is reassigned
     * on every composition where that function builds its sheet, so readers get the latest sheet
     * state.
     */
    @JvmField
    var pendingSubmitter: PendingSubmitter = PendingSubmitter()

    /** The screen's sheet state stored last ([pendingSubmitter]), as the dialog callbacks read it. */
    val screenState: PendingSubmitter get() = pendingSubmitter

    /** Marks a full-screen ad as showing over the app (or no longer), which holds back the app-open ad. */
    @JvmStatic
    fun setShowing(provider: AdSdkProvider, showing: Boolean) {
        provider.overlayVisible.value = showing
    }

    /** The same flag, under the name the rewarded-ad launch uses. */
    @JvmStatic
    fun applyDialogState(provider: AdSdkProvider, showing: Boolean) = setShowing(provider, showing)

    /**
     * Lays out a modal sheet. The sheet state and connectivity status feed a SessionSyncTask
     * effect, the "1f" flag seeds the shown state, and an IO coroutine scope plus the shown state
     * feed the SheetAction.
     */
    @JvmStatic
    fun showMainContent(changed: Int, composer: S.p) {
        composer.W(1786025831)
        if (changed == 0 && composer.A()) {
            composer.O()
        } else {
            val sheetState = SheetComponents.rememberSheetState(0, 3, composer)
            val status = ConnectivityMonitor.currentStatus()
            composer.U(-1751023173)
            val sheetChanged = composer.g(sheetState)
            var statusEffect = composer.J()
            val empty: S_2 = S.l_2.a
            // A new SessionSyncTask is built only when composer.g(sheetState) reports a change or
            // the slot is still empty.
            if (sheetChanged || statusEffect === empty) {
                statusEffect = SessionSyncTask(sheetState, null)
                composer.e0(statusEffect)
            }
            val effect = statusEffect as Function2<*, *, *>
            composer.r(false)
            S.d_2.g(composer, status, effect)
            composer.U(-1751004848)
            var promptState = composer.J()
            // The flag is read only while this slot is empty, so a later change to the stored "1f"
            // value does not alter a shown state that is already remembered.
            if (promptState === empty) {
                val prefs = PreferencesHolder.get()
                var enabled = true
                // Typed read of the stored "1f" flag, defaulting to true
                val kClass: KClass<*> = Boolean::class
                // Only the Boolean branch runs because kClass is Boolean::class. A null from
                // getBoolean keeps enabled true, so the shown state then starts as true.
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
                promptState = S.d_2.O(enabled, S_2.q)
                composer.e0(promptState)
            }
            val shown = promptState as Y_2<Any?>
            composer.r(false)
            var scopeHolder = composer.J()
            // The scope is created once on Dispatchers.IO and wrapped in S.w_2, whose field l is
            // read back below.
            if (scopeHolder === empty) {
                val coroutineScope = S.d_2.B(Dispatchers.IO, composer)
                scopeHolder = S.w_2(coroutineScope)
                composer.e0(scopeHolder)
            }
            val scope = (scopeHolder as S.w_2).l
            composer.U(-1750998390)
            var stateCallback = composer.J()
            if (stateCallback === empty) {
                stateCallback = SheetCallback(22)
                composer.e0(stateCallback)
            }
            val onStateChange = stateCallback as Function1<*, *>
            composer.r(false)
            composer.U(-1750997660)
            // The check uses or rather than ||, so both composer.g and composer.i are called every
            // time, even when the first already reports a change.
            val keysChanged = composer.g(sheetState) or composer.i(scope)
            var sheetAction = composer.J()
            if (keysChanged || sheetAction === empty) {
                sheetAction = SheetAction(sheetState, scope, shown, 5)
                composer.e0(sheetAction)
            }
            val onAction = sheetAction as Function0<*>
            composer.r(false)
            // The shown state reaches both the SheetAction and the SheetContent, so both of them
            // work on the same value.
            SheetComponents.modalSheet(
                sheetState,
                false,
                0.0f,
                null,
                null,
                null,
                onStateChange,
                onAction,
                null,
                null,
                null,
                a0.t_2.b(-1404742240, SheetContent(2, shown), composer),
                composer,
                1572864,
                48,
                1854
            )
        }
        // composer.t() may return null, in which case no restarter is attached; otherwise it gets
        // a ScreenRestarter holding changed.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ScreenRestarter(changed, 3)
        }
    }

    /**
     * Shows a centered bottom sheet whose content is ToastSheetContent around onClose, and exposes
     * the sheet state through ToastSheet.submitter.
     */
    @JvmStatic
    fun showToastContent(onClose: Function2<*, *, *>, composer: S.p, changed: Int) {
        composer.W(-1039257660)
        // Worked case: changed 0 with composer.i(onClose) false gives dirty 2, so (dirty and 3) ==
        // 2 and composer.A() decides between composer.O() and building the sheet. If i is true,
        // dirty is 4 and the sheet is always built. When changed already has a bit of 6 set, it is
        // used as is.
        val dirty = if ((changed and 6) == 0) (if (composer.i(onClose)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            val sheetState = SheetComponents.rememberSheetState(0, 3, composer)
            // This is reassigned on every composition that builds the sheet, so
            // ToastSheet.submitter holds the state remembered by the latest such composition.
            ToastSheet.submitter = sheetState
            val alignment = Alignment.Center
            composer.U(919833556)
            var stateCallback = composer.J()
            if (stateCallback === S.l_2.a) {
                stateCallback = SheetCallback(20)
                composer.e0(stateCallback)
            }
            val onStateChange = stateCallback as Function1<*, *>
            composer.r(false)
            BottomSheetHost.bottomSheet(
                sheetState,
                null,
                0.0f,
                alignment,
                onStateChange,
                a0.t_2.b(-662809227, ToastSheetContent(0, onClose), composer),
                composer,
                224256,
                6
            )
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // ContentRestarter keeps onClose as well as changed, unlike the ScreenRestarter used
            // by the functions that take no lambda parameter.
            restartScope.d = ContentRestarter(changed, 2, onClose)
        }
    }

    /**
     * Shows the emphasis bottom sheet with zero padding on all four sides and
     * ScreenContents.sheetBody as its content.
     */
    @JvmStatic
    fun showEmphasisContent(changed: Int, composer: S.p) {
        composer.W(1520726781)
        if (changed == 0 && composer.A()) {
            composer.O()
        } else {
            val sheetState = SheetComponents.rememberSheetState(0, 3, composer)
            // setPendingSubmitterVisible and screenState depend on this assignment; without it
            // they keep acting on the initial PendingSubmitter.
            pendingSubmitter = sheetState
            val padding = 0f
            val contentPadding = l0_2(padding, padding, padding, padding)
            composer.U(1632116052)
            var stateCallback = composer.J()
            if (stateCallback === S.l_2.a) {
                stateCallback = SheetCallback(21)
                composer.e0(stateCallback)
            }
            val onStateChange = stateCallback as Function1<*, *>
            composer.r(false)
            BottomSheetHost.bottomSheet(
                sheetState,
                contentPadding,
                0.2f,
                null,
                onStateChange,
                ScreenContents.sheetBody,
                composer,
                221616,
                8
            )
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ScreenRestarter(changed, 2)
        }
    }

    /**
     * Shows a dialog whose header and body share two sheet states and one coroutine scope, with
     * content passed through to DialogBody.
     */
    @JvmStatic
    fun showActionContent(content: o_2, composer: S.p, changed: Int) {
        composer.W(-346028519)
        val dirty = if ((changed and 6) == 0) (if (composer.i(content)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.O()
        } else {
            // These are two separate states. DialogHeader receives them as (inner, outer) and
            // DialogBody as (outer, inner), so the argument order below must match each
            // constructor.
            val outerSheet = SheetComponents.rememberSheetState(48, 1, composer)
            val innerSheet = SheetComponents.rememberSheetState(0, 3, composer)
            // The scope is built on Dispatchers.IO only while the slot is empty, and is reused
            // after that.
            var scopeHolder = composer.J()
            if (scopeHolder === S.l_2.a) {
                val coroutineScope = S.d_2.B(Dispatchers.IO, composer)
                scopeHolder = S.w_2(coroutineScope)
                composer.e0(scopeHolder)
            }
            val scope = (scopeHolder as S.w_2).l
            DialogHost.show(
                a0.t_2.b(-2117553741, DialogHeader(scope, innerSheet, outerSheet, 8), composer),
                ScreenContents.dialogTitle,
                a0.t_2.b(1506115218, DialogBody(content, outerSheet, innerSheet, 4), composer),
                composer,
                438
            )
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ActionContentRestarter(content, changed, 0)
        }
    }

    /**
     * Acts on whatever pendingSubmitter holds at the time of the call: true calls submit(null) and
     * false calls refresh(). Until showEmphasisContent has run, that is the initial
     * PendingSubmitter.
     */
    @JvmStatic
    fun SdkScope.setPendingSubmitterVisible(visible: Boolean) {
        if (visible) {
            pendingSubmitter.submit(null)
        } else {
            pendingSubmitter.refresh()
        }
    }
}
