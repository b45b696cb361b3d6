/*
 * Gathers helpers that draw Compose content for callers holding a Composer and a changed value,
 * map permission names to request codes and back, and draw the sleep timer dialog and a few small
 * clickable widgets. Entry points that take a composer go through runComposable, which invokes a
 * composable lambda directly with that composer. TimerPickerDialog shows a Dialog only while the
 * PendingSubmitter's state holds true and hands its body to DialogActionLambda. SubmitContent and
 * SubmittedContent draw the choosing view and the running-timer view on NoticeComponents.
 */
package app.ui.util

import android.Manifest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import app.theme.ThemeColors
import app.theme.ThemeDimensions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import app.callbacks.DialogActionLambda
import app.generated.resources.SharedRes
import app.ui.buttons.TIMER_MINUTES
import app.ui2.NoticeComponents
import app.ui2.PendingSubmitter
import app.vectorgraphics.Clock
import org.jetbrains.compose.resources.stringResource
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.insertAllWithImport

/**
 * Runs [body] with this composer and [changed]: how the app's composer-form entry points (the
 * compiled signatures that the first commit calls) draw their Compose bodies.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(changed: Int = 0, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(this, changed)

/**
 * The app's permission request codes (1001 to 1006, the codes the permission dialog labels: audio,
 * storage, images, video, storage writing, notifications) against the platform's permission names.
 */
object ComposeUtils {
    // linkedMapOf keeps this order, which permissionsOf relies on for its reverse scan. Each code
    // appears once, so that scan finds at most one name per code.
    private val codes = linkedMapOf(
        Manifest.permission.READ_MEDIA_AUDIO to 1001,
        Manifest.permission.READ_EXTERNAL_STORAGE to 1002,
        Manifest.permission.READ_MEDIA_IMAGES to 1003,
        Manifest.permission.READ_MEDIA_VIDEO to 1004,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to 1005,
        Manifest.permission.POST_NOTIFICATIONS to 1006,
    )

    /** The request codes of [permissions], in their order; names without a code are left out. */
    @JvmStatic fun toPermissionRequestCodes(vararg permissions: String): Array<Int> =
        permissions.mapNotNull { codes[it] }.distinct().toTypedArray()

    /** The [permissions] as a list (what ResultHandler hands on when nothing was requested). */
    @JvmStatic fun listOf(vararg permissions: String): List<String> = permissions.toList()

    /** The platform's permission names behind the request [requestCodes], in their order; unknown codes are left out. */
    @JvmStatic fun permissionsOf(requestCodes: IntArray): List<String> =
        requestCodes.distinct().mapNotNull { code -> codes.entries.firstOrNull { it.value == code }?.key }

    /**
     * A row across the width, inside [contentPadding]: [title] taking the room that is left, then
     * [toggle] (the button that switches, e.g. the audio screen's picker icon) at its end, both
     * centred vertically.
     */
    @Composable
    private fun ToggleRow(modifier: Modifier, title: @Composable () -> Unit, contentPadding: PaddingValues, toggle: @Composable RowScope.() -> Unit) {
        // fillMaxWidth comes before padding, so the padding sits inside the full width.
        Row(modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the title all the width the toggle leaves, which pushes the toggle
            // to the end even when the title is short.
            Box(Modifier.weight(1f)) { title() }
            toggle()
        }
    }

    /** The toggle row in the compiled form its Java caller uses (TextComposables): the slots are composable lambdas (a0.o_2), drawn into [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ToggleButtonRow(modifier: Modifier?, title: Function2<*, *, *>, contentPadding: PaddingValues, toggle: Function3<*, *, *, *>, composer: Composer, changed: Int) {
        // The slots arrive untyped and are cast back to their composable types. A null modifier
        // falls back to Modifier. runComposable is given 1 here, and the incoming changed value is
        // not passed on.
        composer.runComposable(1) {
            ToggleRow(modifier ?: Modifier, title as @Composable () -> Unit, contentPadding, toggle as @Composable RowScope.() -> Unit)
        }
    }

    /**
     * The sleep timer's dialog, shown while [sheet] is: its content is DialogActionLambda's, the
     * minutes to choose from while no timer runs ([endTime] 0), else the time left with a stop.
     * [onChange] is given the chosen minutes; [onToggle] is given false when the timer is stopped.
     */
    @JvmStatic
    @Composable
    fun TimerPickerDialog(endTime: Long, sheet: PendingSubmitter, onChange: Function1<Any?, Unit>, onToggle: Function1<Any?, Unit>) {
        // Returns before composing any Dialog while stateHolder is false. Because the value is
        // read as State, a change opens or closes the dialog.
        if (!sheet.stateHolder.value) return
        // Remembered on all four inputs, so a new DialogActionLambda is built only when the end
        // time, either callback or the submitter changes.
        val content = remember(endTime, onChange, sheet, onToggle) { DialogActionLambda(endTime, onChange, sheet, onToggle) }
        // Dismiss requests go to sheet.dismiss(). The dialog stays composed until stateHolder
        // turns false.
        Dialog(onDismissRequest = { sheet.dismiss() }) {
            // The content lambda receives the NoticeComponents object itself as its host.
            NoticeComponents.PaddedColumn { content(NoticeComponents) }
        }
    }

    /** The timer dialog's form: one row per offered minutes; a choice closes [sheet] and goes to [onSubmit]. */
    @Composable
    fun SubmitContent(host: NoticeComponents, onSubmit: Function1<Any?, Unit>, sheet: PendingSubmitter) {
        Column {
            // Adds one row per TIMER_MINUTES entry, in list order. Each label is the number, a
            // space and the localised minutes string.
            TIMER_MINUTES.forEach { minutes ->
                host.ClickableNotice("$minutes ${stringResource(SharedRes.string("minutes"))}") {
                    // dismiss runs before onSubmit, so the submitter has already been told to
                    // close when the caller receives the chosen minutes.
                    sheet.dismiss()
                    onSubmit(minutes)
                }
            }
        }
    }

    /** The running timer: the time left until [endTime] (epoch milliseconds) and a stop that gives [onCancel] true. */
    @Composable
    fun SubmittedContent(host: NoticeComponents, endTime: Long, onCancel: Function1<Any?, Any?>) {
        // left starts at 0 and is set only by the countdown's callback, so the display reads 0:00
        // until the first update arrives.
        var left by remember { mutableLongStateOf(0L) }
        // Keyed on endTime: a new end time cancels the running countdown and starts one for the
        // new remaining time, and leaving composition cancels it as well.
        LaunchedEffect(endTime) {
            // The remaining milliseconds are taken once, when the effect starts. If endTime has
            // already passed, the amount passed to the countdown is zero or negative.
            Clock().countdown(endTime - System.currentTimeMillis()) { left = it }
        }
        // Rounds the milliseconds up to whole seconds, so 1 ms left still shows 0:01. For example,
        // 61500 ms gives (61500 + 999) / 1000 = 62 seconds, shown as 1:02.
        val seconds = (left + 999L) / 1000L
        // Minutes are not capped at 59, so 3700 seconds shows as 61:40.
        host.NoticeText("%d:%02d".format(seconds / 60, seconds % 60))
        // Unlike the minute rows, this button does not call dismiss; it only calls onCancel with
        // true.
        host.ConfirmButton(stringResource(SharedRes.string("stop_timer"))) { onCancel(true) }
    }

    /** The running timer (SubmittedContent) in the compiled form its restart lambda (app.callbacks.ItemContent) calls: drawn into [composer]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ElapsedTimeDisplay(host: NoticeComponents, endTime: Long, onCancel: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        // runComposable is given 1 here, and the caller's changed argument is not read.
        composer.runComposable(1) { SubmittedContent(host, endTime, onCancel) }
    }

    /** A surface that takes the click ([onClick] while [enabled]) through [interactionSource], holding [content]. */
    @JvmStatic
    @Composable
    fun ClickableSurface(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource,
        content: @Composable () -> Unit,
    ) {
        // Passes straight through to Material Surface. interactionSource has no default, so each
        // caller supplies one and can watch presses through it.
        Surface(onClick = onClick, modifier = modifier, enabled = enabled, interactionSource = interactionSource) {
            content()
        }
    }

    /**
     * The app's filled button in the compiled form its Java caller uses (ComposeButtonLambda):
     * [content] is its label row (a composable lambda over RowScope) and [onClick] its action; its
     * corners are [radius] dp (the theme's corner radius at its default), its fill is [color]
     * (packed; the theme's primary at its default), and it takes clicks while [enabled]. Bit n of
     * [defaults] leaves argument n at its default; [p2] and [p5] are left at their defaults by the
     * only caller, which shows nothing of them, and are not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ClickableContainer(
        modifier: Modifier?, radius: Float, p2: Any?, onClick: Function0<*>, enabled: Boolean, p5: Any?, color: Long,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A cleared bit means the argument was given. For example, defaults 2 sets only bit 1, so
        // the default corner radius is used together with the given modifier, enabled flag and
        // colour.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        composer.runComposable {
            // The theme colours are read inside the composition, so the default fill and the label
            // colour follow the current theme.
            val colors = ThemeColors.current()
            // A modifier that is given but null still falls back to Modifier, and a defaulted
            // enabled is true. A given colour is read as a packed Color through toULong. The
            // content colour is always the theme's onPrimary, whatever the fill.
            Button(
                onClick = { onClick() },
                modifier = (if (given(0)) modifier else null) ?: Modifier,
                enabled = if (given(4)) enabled else true,
                shape = RoundedCornerShape(if (given(1)) radius.dp else ThemeDimensions.current().cornerRadius),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (given(6)) Color(color.toULong()) else colors.primary,
                    contentColor = colors.onPrimary,
                ),
                content = content as @Composable RowScope.() -> Unit,
            )
        }
    }

    /** A managed Realm list's insertAll at [index], importing unmanaged objects under the update policy. */
    fun <E> insertAllWithPolicy(list: MutableList<E>, index: Int, elements: Collection<*>, updatePolicy: UpdatePolicy, cache: Map<*, *>): Boolean =
        list.insertAllWithImport(index, elements, updatePolicy, cache)

    /**
     * A text on a rounded background that runs [onClick] when tapped while [enabled]; [dimmed]
     * draws it at half alpha.
     */
    @Composable
    @JvmStatic
    @JvmName("ClickableText")
    fun ClickableText(
        modifier: Modifier = Modifier,
        text: String,
        textColor: Color = Color.Unspecified,
        backgroundColor: Color = Color.Transparent,
        fontWeight: FontWeight? = null,
        enabled: Boolean = true,
        dimmed: Boolean = false,
        onClick: () -> Unit
    ) {
        // alpha comes before clip and background, so dimming also fades the background. clickable
        // comes after clip, so its ripple stays inside the rounded corners. padding comes last, so
        // the padded area is both coloured and clickable. A disabled text only stops taking clicks
        // and is drawn dimmed only when dimmed is set.
        Text(
            text,
            modifier = modifier
                .alpha(if (dimmed) 0.5f else 1f)
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = textColor,
            fontWeight = fontWeight
        )
    }
}
