/*
 * Renders one of four layouts chosen by an integer kind: a full dialog card for kind 0, or a
 * compact tappable tile for any other value. The dialog reads a usage threshold from AppConfig and
 * the current count from UsageStats, reports to UsageStats that it was shown, and builds its title
 * and subtitle from those numbers. It offers a primary button that runs onAction and a secondary
 * button that opens a link read from the remote config. Each tile runs onAction when tapped
 * anywhere on its row. Each layout reads its sizes, spacing and colours from the AppDimensions,
 * AppSpacing and AppColors holders at composition time.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import components.LinkButtonLabel
import components.PrimaryButton
import components.SecondaryButton
import components.dashedBorder
import components.openLink
import components.rememberLinkState
import config.AppConfig
import remoteconfig.RemoteConfigHolder
import remoteconfig.RemoteConfigState
import app.generated.resources.Res
import resources.dialog_confirm
import resources.dialog_header
import resources.dialog_message
import resources.dialog_subtitle
import resources.dialog_title
import resources.ic_header_action
import resources.ic_tile_primary
import resources.ic_tile_secondary
import resources.ic_tile_tertiary
import resources.tile_primary_label
import resources.tile_secondary_label
import resources.tile_tertiary_label
import screen.ScreenMetrics
import stats.UsageStats
import theme.AppColors
import theme.AppDimensions
import theme.AppSpacing
import app.ads.theme.AppTypography
import theme.headerTextStyle
import util.appName

/**
 * Holds the layout selector and the callback that every layout uses. kind is compared against 0, 1
 * and 2, and any other value falls through to the tertiary tile, so a value such as 7 or -1 still
 * renders a tile rather than nothing. onAction is the only outward effect besides the stats report
 * and the link opening.
 */
class DialogContent(
    val kind: Int,
    val onAction: () -> Unit,
) {
    /**
     * Being an invoke operator, an instance is called like a function, for example
     * DialogContent(0, onClose)(scope), and emits its UI into the caller's composable scope. The
     * scope argument is not read by any branch.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // Exactly one branch is composed per call. A change of kind would swap the whole subtree,
        // so state remembered inside one branch does not carry over to another.
        when (kind) {
            // systemBarsPadding keeps the card clear of the status and navigation bars when it is
            // drawn near the screen edges.
            0 -> Box(modifier = Modifier.systemBarsPadding()) {
                // Modifier order matters here: the clip comes before the background so the surface
                // colour takes the rounded corners, and the padding comes last so the content sits
                // inside the coloured area. The width is 90 percent of ScreenMetrics.screenWidth,
                // so a 400 dp screen gives a 360 dp card.
                Column(
                    modifier = Modifier
                        .width(ScreenMetrics.screenWidth * 0.9f)
                        .clip(RoundedCornerShape(AppDimensions.current().medium))
                        .background(AppColors.current().surface, RectangleShape)
                        .padding(AppSpacing.current().medium),
                    verticalArrangement = Arrangement.spacedBy(AppSpacing.current().medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The threshold is read once, when this point first enters composition; later
                    // changes to AppConfig are not seen until the dialog leaves and re-enters. It
                    // requires AppConfig.current.threshold to be non-null, otherwise the
                    // double-bang throws during composition.
                    val threshold = remember { AppConfig.current.threshold!!.toInt() }
                    // The effect is keyed on the current count, so UsageStats.onDialogShown runs
                    // on first composition and again whenever a recomposition sees a different
                    // count. Recompositions with an unchanged count do not report again.
                    LaunchedEffect(UsageStats.count()) {
                        UsageStats.onDialogShown(threshold)
                    }
                    // SpaceBetween pushes the first and last children to the edges, so the header
                    // text ends up between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = AppSpacing.current().medium),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This empty spacer sits opposite the action box on the right, so
                        // SpaceBetween places the header text roughly in the middle instead of
                        // against the left edge.
                        Spacer(Modifier.size(AppSpacing.current().extraLarge))
                        Text(stringResource(Res.string.dialog_header), style = headerTextStyle())
                        // The outer padding keeps space around the coloured pill, and the inner
                        // padding sits between its edge and the icon. The clickable uses no
                        // indication, so a press shows no ripple.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = AppSpacing.current().small)
                                .background(AppColors.current().primary, RoundedCornerShape(AppDimensions.current().large))
                                .padding(AppSpacing.current().extraSmall)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {},
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(
                                painterResource(Res.drawable.ic_header_action),
                                contentDescription = null,
                                modifier = Modifier.size(AppDimensions.current().medium),
                                tint = AppColors.current().onPrimary,
                            )
                        }
                    }
                    // This inner column takes 90 percent of the card's padded width and is
                    // centred, which keeps the title and subtitle narrower than the buttons below.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = AppSpacing.current().small),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.current().extraSmall),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title string is formatted with the app name and the threshold read
                        // above. With a threshold of 5, the 5 is the number shown here.
                        Text(
                            stringResource(Res.string.dialog_title, appName(), threshold),
                            style = AppTypography.TitleLarge,
                        )
                        // The subtitle shows the live count from UsageStats, which may differ from
                        // the threshold. It is dimmed to 60 percent opacity of the
                        // background-contrast colour.
                        Text(
                            stringResource(Res.string.dialog_subtitle, appName(), UsageStats.count()),
                            color = AppColors.current().onBackground.copy(alpha = 0.6f),
                            style = AppTypography.EmphasisSmall,
                        )
                    }
                    // The message is formatted with the app name and the fixed value 10, which
                    // does not depend on the threshold or the count.
                    Text(
                        stringResource(Res.string.dialog_message, appName(), 10),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = AppSpacing.current().extraSmall),
                        textAlign = TextAlign.Center,
                        style = AppTypography.TitleNormal,
                    )
                    // The buttons stretch to the full card width and are stacked with a small gap
                    // between them.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(AppSpacing.current().extraSmall),
                    ) {
                        // The remote-config state is read so that it can key the remember below.
                        // When the state object changes, the link is looked up again.
                        val configState = RemoteConfigState.current()
                        // The lookup goes through RemoteConfigHolder.remoteConfig at that moment,
                        // not through configState itself, so configState only decides when to
                        // refresh.
                        val link = remember(configState) {
                            val config = RemoteConfigHolder.remoteConfig
                            // Any exception from the lookup is swallowed and an empty link is
                            // used, so a config failure never breaks composition of the dialog.
                            try {
                                config.getValue("au_r_gl").asString()
                            } catch (e: Exception) {
                                // an unreadable value leaves the link empty
                                ""
                            }
                        }
                        // The same link state is passed both to openLink and to LinkButtonLabel,
                        // so the label can reflect the state that opening the link works with.
                        val linkState = rememberLinkState(false)
                        // The primary button only calls onAction; closing or navigating away is
                        // left to whoever supplied the callback.
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth().height(AppDimensions.current().large),
                            radius = AppDimensions.current().medium,
                            onClick = { onAction() },
                        ) {
                            Text(stringResource(Res.string.dialog_confirm))
                        }
                        // The lambda captures the remembered link, so a tap opens whatever value
                        // the latest lookup produced, possibly the empty string.
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth().height(AppDimensions.current().large),
                            radius = AppDimensions.current().medium,
                            onClick = { openLink(link, linkState) },
                        ) {
                            LinkButtonLabel(linkState)
                        }
                    }
                }
            }
            // The tile is 20 dp wider than AppDimensions itemWidth. The whole row, icon and label
            // together, is one tap target that calls onAction and shows no ripple.
            1 -> Row(
                modifier = Modifier
                    .width(AppDimensions.current().itemWidth + 20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onAction() },
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.current().extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The dashed border is applied before the clip, so it is drawn around the box and
                // is not cut by the rounded corners. The clip then rounds the onSurface fill and
                // everything drawn inside it.
                Box(
                    modifier = Modifier
                        .size(76.dp)
                        .dashedBorder(
                            4.dp,
                            AppColors.current().onBackground.copy(alpha = 0.6f),
                            AppDimensions.current().small,
                            AppDimensions.current().small,
                        )
                        .clip(RoundedCornerShape(AppDimensions.current().small))
                        .background(AppColors.current().onSurface, RectangleShape),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // The icon is anchored at the bottom-start corner and then moved 12 dp left
                    // and 10 dp down. Because the parent box clips its content, the parts pushed
                    // past the rounded edge are cut off, leaving a partly hidden glyph.
                    Icon(
                        painterResource(Res.drawable.ic_tile_primary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppDimensions.current().extraLarge)
                            .offset((-12).dp, 10.dp),
                        tint = AppColors.current().onBackground.copy(alpha = 0.6f),
                    )
                }
                // The label sits to the right of the box, separated by the row's small spacing and
                // centred vertically against the 76 dp square.
                Text(stringResource(Res.string.tile_primary_label), style = AppTypography.TitleExtraSmall)
            }
            // This layout is identical to the kind 1 tile and differs only in its icon and label
            // resources.
            2 -> Row(
                modifier = Modifier
                    .width(AppDimensions.current().itemWidth + 20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onAction() },
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.current().extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The box uses the same border-then-clip order as the other tiles, so the dashed
                // outline stays outside the rounded fill.
                Box(
                    modifier = Modifier
                        .size(76.dp)
                        .dashedBorder(
                            4.dp,
                            AppColors.current().onBackground.copy(alpha = 0.6f),
                            AppDimensions.current().small,
                            AppDimensions.current().small,
                        )
                        .clip(RoundedCornerShape(AppDimensions.current().small))
                        .background(AppColors.current().onSurface, RectangleShape),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // The same offset and clipping apply here as for the primary tile, so the
                    // secondary icon is also partly cut off.
                    Icon(
                        painterResource(Res.drawable.ic_tile_secondary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppDimensions.current().extraLarge)
                            .offset((-12).dp, 10.dp),
                        tint = AppColors.current().onBackground.copy(alpha = 0.6f),
                    )
                }
                // The label is the secondary tile's text resource, drawn in the same extra-small
                // title style.
                Text(stringResource(Res.string.tile_secondary_label), style = AppTypography.TitleExtraSmall)
            }
            else -> Row(
                modifier = Modifier
                    .width(AppDimensions.current().itemWidth + 20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onAction() },
                    ),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.current().extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This box belongs to the fallback tile, which any kind other than 0, 1 or 2
                // reaches.
                Box(
                    modifier = Modifier
                        .size(76.dp)
                        .dashedBorder(
                            4.dp,
                            AppColors.current().onBackground.copy(alpha = 0.6f),
                            AppDimensions.current().small,
                            AppDimensions.current().small,
                        )
                        .clip(RoundedCornerShape(AppDimensions.current().small))
                        .background(AppColors.current().onSurface, RectangleShape),
                    contentAlignment = Alignment.BottomStart,
                ) {
                    // The icon is the tertiary resource with the same size, offset and tint as the
                    // other two tiles.
                    Icon(
                        painterResource(Res.drawable.ic_tile_tertiary),
                        contentDescription = null,
                        modifier = Modifier
                            .size(AppDimensions.current().extraLarge)
                            .offset((-12).dp, 10.dp),
                        tint = AppColors.current().onBackground.copy(alpha = 0.6f),
                    )
                }
                // The tertiary label completes the fallback tile; its tap behaviour is the same
                // onAction call as the other tiles.
                Text(stringResource(Res.string.tile_tertiary_label), style = AppTypography.TitleExtraSmall)
            }
        }
    }
}
