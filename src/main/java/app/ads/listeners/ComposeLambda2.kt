/*
 * Builds one composable function object whose integer variant, fixed at construction, picks which
 * small UI piece it draws, reading the two untyped slots first and second as that variant needs.
 * Variants 0, 1 and 5 draw a dimmed one-line placeholder with a text field's inner field when the
 * text is empty. Variant 4 draws auto-sized text with an optional trailing icon, and variant 12
 * draws the credits and plan dialog. Every slot is cast without checks at render time, so the
 * caller must match slot types to the variant. Any variant without a branch throws
 * UnsupportedOperationException.
 */
package app.ads.listeners

import app.ui.ToggleEnableAction
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import S.g0_2
import app.billing.Membership
import app.billing.refillTimeText
import app.billing.remainingCredits
import remoteconfig.RemoteConfigHolder as RemoteConfigStore
import remote.ConfigStore as RemoteSettings
import app.resources.AppIcons
import app.resources.AppStrings
import app.components.AutoSizeText
import app.ui.components.ButtonContents
import app.ui.components.DialogFooter
import components.LinkButtonLabel as LinkButtonContent
import components.PrimaryButton
import components.SecondaryButton
import theme.AppColors
import theme.AppSizes
import theme.AppSpacing
import app.ads.theme.AppTypography
import app.ads.sdk.AdSdkProvider
import screen.ScreenMetrics
import app.ui.util.dialogContainer
import components.rememberLinkState as rememberToggleState
import app.ui2.roundedClip as rounded
import app.ui2.DialogRequest
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import re.solace.solacesdk.content.model.Media

/**
 * The suppression covers casts to generic types such as MutableState<String> and () -> Unit, whose
 * type arguments are erased at runtime. A slot holding the right outer type with the wrong inner
 * type passes the cast and fails only when its value is used.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
) : @Composable (Any?) -> Unit {

    /**
     * Stores page in first and selected in second under variant 6, so the argument order is
     * swapped relative to the slots.
     */
    constructor(selected: MutableState<IntArray>, page: MutableIntState) : this(6, page, selected)

    /**
     * Reached only through variant 12. It expects first to be a DialogRequest and second a () ->
     * Unit that runs after the dialog is dismissed. Top to bottom it draws a header row with the
     * credit count and close button, the current plan box, refill text, action buttons, a footnote
     * and the footer.
     */
    @Composable
    private fun renderDialog() {
        Box(Modifier.fillMaxSize()) {
            // Width is capped at 90% of the screen, so a 400dp screen gives at most 360dp. The
            // background uses RectangleShape and comes after rounded, so any corner rounding comes
            // from rounded.
            Column(
                modifier = Modifier.widthIn(max = ScreenMetrics.screenWidth * 0.9f)
                    .rounded(AppSizes.current.medium)
                    .background(AppColors.scheme.surface, RectangleShape)
                    .dialogContainer()
                    .padding(AppSpacing.current.medium),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.current.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // SpaceBetween pushes the credit count to the start edge and the close button to
                // the end edge.
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(horizontal = AppSpacing.current.medium),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        val creditsIcon = painterResource(AppIcons.credits)
                        // Icon tint depends on the membership tier
                        val tierColor = if (Membership.tier == 3) {
                            AppColors.accentMax
                        } else if (Membership.tier != 1 && Membership.tier != 2) {
                            AppColors.scheme.onBackground
                        } else {
                            if (AdSdkProvider.get().isDarkTheme.value) AppColors.accentDark else AppColors.accentLight
                        }
                        Icon(creditsIcon, null, Modifier.size(28.dp), tint = tierColor)
                        Spacer(Modifier.width(AppSpacing.current.small))
                        // Unlimited members see the infinity sign instead of a number, so
                        // remainingCredits is not called for them.
                        val count = if (!Membership.isUnlimited) Membership.remainingCredits().toString() else "\u221e"
                        Text(count, style = AppTypography.TitleGigantic)
                    }
                    // The same slot is cast again further down for the plan box and buttons; both
                    // casts read the same object.
                    val request = first as DialogRequest
                    Box(
                        modifier = Modifier.offset(x = AppSpacing.current.small)
                            .background(AppColors.scheme.primary, RoundedCornerShape(AppSizes.current.large))
                            .padding(AppSpacing.current.tiny)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { request.dismiss() },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        val closeIcon = painterResource(AppIcons.close)
                        Icon(
                            closeIcon,
                            null,
                            Modifier.size(AppSizes.current.medium),
                            tint = AppColors.scheme.onPrimary,
                        )
                    }
                }
                Spacer(Modifier.height(4.dp))
                val request = first as DialogRequest
                val onUpgrade = second as () -> Unit
                Column(
                    modifier = Modifier.padding(horizontal = AppSpacing.current.small),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.current.tiny),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        stringResource(AppStrings.currentPlan),
                        Modifier.align(Alignment.Start).offset(x = AppSpacing.current.medium),
                        color = AppColors.scheme.onBackground.copy(alpha = 0.8f),
                        style = AppTypography.TitleSmall,
                    )
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .border(2.dp, AppColors.scheme.outline, RoundedCornerShape(AppSizes.current.small))
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { request.dismiss(); onUpgrade() },
                            )
                            .padding(horizontal = AppSpacing.current.large, vertical = AppSpacing.current.medium),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // Each tier from 1 to 3 has its own label. Every other value, including 0,
                        // falls back to planNone.
                        val planLabel = when (Membership.tier) {
                            1 -> stringResource(AppStrings.planTier1)
                            2 -> stringResource(AppStrings.planTier2)
                            3 -> stringResource(AppStrings.planTier3)
                            else -> stringResource(AppStrings.planNone)
                        }
                        Text(planLabel, style = AppTypography.TitleNormal)
                    }
                }
                Spacer(Modifier.height(4.dp))
                // The refill line is hidden for unlimited members. refillTimeText() and the
                // literal 10 are passed as format arguments to the string resource.
                if (!Membership.isUnlimited) {
                    Text(
                        stringResource(AppStrings.creditsRefillInfo, refillTimeText(), 10),
                        Modifier.align(Alignment.CenterHorizontally).padding(horizontal = AppSpacing.current.tiny),
                        textAlign = TextAlign.Center,
                        style = AppTypography.TitleNormal,
                    )
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.current.tiny),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Taking the current settings snapshot here gives the remember below a key, so
                    // a new snapshot causes the remote value to be read again.
                    val snapshot = RemoteSettings.current()
                    // The rewarded ad's unit id, read from remote config, empty when it cannot be read
                    val link = remember(snapshot) {
                        val config = RemoteConfigStore.remoteConfig
                        // Any exception from reading or converting the value yields an empty
                        // string, so the button still renders instead of failing composition.
                        try {
                            config.getValue("au_r_gl").asString()
                        } catch (e: Exception) {
                            ""
                        }
                    }
                    // This one state object is handed to both the click action and the button
                    // content, so the label follows whatever the action sets.
                    val opening = rememberToggleState(false)
                    // Shown for any tier value below 3, including 0, so only tier 3 and above hide
                    // the upgrade button.
                    if (Membership.tier < 3) {
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().heightIn(min = AppSizes.current.large),
                            radius = AppSizes.current.medium,
                            onClick = { request.dismiss(); onUpgrade() },
                            content = ButtonContents.upgrade,
                        )
                    }
                    if (!Membership.isUnlimited) {
                        // Each click builds a new ToggleEnableAction from the current link, the
                        // shared opening state and 0, then invokes it at once. No action object is
                        // kept between clicks.
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth().heightIn(min = AppSizes.current.large),
                            radius = AppSizes.current.medium,
                            onClick = { ToggleEnableAction(link, opening, 0).invoke() },
                            content = { LinkButtonContent(opening) },
                        )
                    }
                }
                Text(
                    stringResource(AppStrings.creditsFootnote),
                    Modifier.align(Alignment.Start),
                    style = AppTypography.TextSubtitle,
                )
                DialogFooter()
            }
        }
    }

    @Composable
    override fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                // Here scope is the inner field passed by a text field's decoration box. first is
                // the placeholder string and second is the field's text state.
                val innerTextField = scope as @Composable () -> Unit
                val text = second as MutableState<String>
                // Placeholder shown while the field is empty
                if (text.value.isEmpty()) {
                    Text(
                        first as String,
                        color = AppColors.scheme.onPrimary.copy(alpha = 0.3f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                innerTextField()
            }

            // Works the same way as variant 0, except that the placeholder is the name of the
            // Media.Audio held in first.
            1 -> {
                val innerTextField = scope as @Composable () -> Unit
                val text = second as MutableState<String>
                if (text.value.isEmpty()) {
                    Text(
                        (first as Media.Audio).name,
                        color = AppColors.scheme.onPrimary.copy(alpha = 0.3f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                innerTextField()
            }

            // first is the label and second is a nullable Painter. The text shrinks from 15sp down
            // to 11sp to fit, and the spacer and icon appear only when a painter is given.
            4 -> {
                AutoSizeText(
                    first as String,
                    color = AppColors.scheme.onTertiary,
                    minFontSize = 11.sp,
                    maxFontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                )
                val icon = second as Painter?
                if (icon != null) {
                    Spacer(Modifier.width(AppSpacing.current.tiny))
                    Icon(icon, null, Modifier.size(AppSizes.current.small), tint = AppColors.scheme.onTertiary)
                }
            }

            // The slots are reversed relative to variant 0. first is the current text as a plain
            // String, not a state, and second is the placeholder. The Box with CenterStart stacks
            // the placeholder and field at the same start-aligned spot.
            5 -> {
                val innerTextField = scope as @Composable () -> Unit
                val text = first as String
                Box(contentAlignment = Alignment.CenterStart) {
                    if (text.isEmpty()) {
                        Text(
                            second as String,
                            color = AppColors.scheme.onPrimary.copy(alpha = 0.3f),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    innerTextField()
                }
            }

            // The scope argument is ignored. The dialog takes everything it needs from the slots.
            12 -> renderDialog()

            else -> throw UnsupportedOperationException("ComposeLambda2 variant $variant")
        }
    }
}
