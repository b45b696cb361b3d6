/*
 * Holds reusable composable lambdas for one screen: toast labels, spring specs for Boolean color
 * transitions, and contents for a primary and a secondary button. It also holds a block that
 * records screen size, density and orientation into shared objects, and a row of clickable
 * previews for choosing the selected screen. Each lambda is stored in a property, so the same
 * instance is passed wherever it is used. The measuring block and the preview block read and write
 * state held by AdSdkProvider.get() and Dimens.
 */
package app.ui2

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.effects.Dimens
import org.jetbrains.compose.resources.stringResource
import resources.ItemShape
import app.ads.sdk.AdSdkProvider
import strings.Strings
import app.ads.theme.AppTheme
import app.theme.ThemeDimensions.Companion as DimensionsHolder
import app.ads.theme.ScreenHost
import theme.SpacingHolder
import theme.drawScreenPreview
import app.ui3.Toast2

object ScreenContentLambdas {
    /**
     * Each toast lambda runs with Toast2 as its receiver. It calls showText with a string resource
     * that is looked up during composition.
     */
    val VoiceToastContent: @Composable Toast2.() -> Unit = {
        showText(stringResource(Strings.VOICE))
    }

    val MessageToastContent: @Composable Toast2.() -> Unit = {
        showText(stringResource(Strings.TOAST_MESSAGE))
    }

    /**
     * Returns a default spring spec for every segment of a Boolean transition, whichever way the
     * value changes.
     */
    val ColorLambdaDefault: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> = {
        spring()
    }

    val WaveformsToastContent: @Composable Toast2.() -> Unit = {
        showText(stringResource(Strings.WAVEFORMS))
    }

    val StatusToastContent: @Composable Toast2.() -> Unit = {
        showText(stringResource(Strings.STATUS_MESSAGE))
    }

    /**
     * Builds the same default spring as ColorLambdaDefault, but is a separate lambda instance.
     */
    val ColorLambdaAlternate: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Color> = {
        spring()
    }

    // The four toast labels above, in their order, under the names the cached holders use.
    @JvmField val ToastLabelPrimary: @Composable Toast2.() -> Unit = VoiceToastContent
    @JvmField val ToastLabelSecondary: @Composable Toast2.() -> Unit = MessageToastContent
    @JvmField val ToastLabelTertiary: @Composable Toast2.() -> Unit = WaveformsToastContent
    @JvmField val ToastLabelQuaternary: @Composable Toast2.() -> Unit = StatusToastContent

    /**
     * Shows a fixed literal rather than a string resource, so this text does not change with the
     * locale.
     */
    @JvmField
    val SupportedLanguageToastContent: @Composable Toast2.() -> Unit = {
        showText("Only English supported currently")
    }

    /**
     * The label resource comes from ItemShape.primaryButtonLabel(). It is drawn in bold at 15 sp
     * in the theme's b color.
     */
    @JvmField
    val PrimaryButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(ItemShape.primaryButtonLabel()),
            color = AppTheme.colors.b,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Lays out an info icon, a small spacer and then a label, in that order along the row. The
     * icon has no content description.
     */
    @JvmField
    val SecondaryButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Info,
            contentDescription = null,
            modifier = Modifier.size(DimensionsHolder.dimensions.iconSize)
        )
        Spacer(
            modifier = Modifier.width(SpacingHolder.spacing.small)
        )
        Text(
            stringResource(Strings.SECONDARY_BUTTON_LABEL)
        )
    }

    /**
     * Records the box's measured constraints each time this block composes. Portrait is true only
     * when the width is strictly less than the height, so a square 400 by 400 box counts as not
     * portrait. Width and height are stored as plain dp numbers, not pixels, next to the density
     * factor.
     */
    @JvmField
    val BoxWithConstraintsContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        val density = LocalDensity.current.density
        AdSdkProvider.get().isPortrait.value = maxWidth < maxHeight
        val width = maxWidth.value
        val height = maxHeight.value
        Dimens.screenWidth = width
        Dimens.screenHeight = height
        Dimens.density = density
    }

    /**
     * Draws one preview tile for each entry in ScreenHost.screens, in list order.
     */
    @JvmField
    val FlowRowContent: @Composable FlowRowScope.() -> Unit = {
        ScreenHost.screens.forEach { screen ->
            val isDarkTheme = AdSdkProvider.get().isDarkTheme
            // The preview state is built from the current value of the dark-theme flag.
            val previewState = screen.previewState(isDarkTheme.value)
            val currentScreen = AdSdkProvider.get().selectedScreen
            // These remember calls sit inside the loop, so each tile keeps its own pair of Path
            // objects, matched by call position. Reordering the list, or changing its size, can
            // shift which screen gets which pair.
            val primaryPath = remember { Path() }
            val secondaryPath = remember { Path() }
            // The border uses color j when this screen is the selected one and A otherwise. A
            // click makes this screen the selected one, with no ripple because indication is null.
            Canvas(
                modifier = Modifier
                    .size(DimensionsHolder.dimensions.previewSize)
                    .padding(6.dp)
                    .border(
                        DimensionsHolder.dimensions.borderWidth,
                        if (currentScreen.value == screen) AppTheme.colors.j else AppTheme.colors.A,
                        RoundedCornerShape(6.dp)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { currentScreen.value = screen }
                    )
            ) {
                // The remembered paths and the preview state are passed to drawScreenPreview on
                // every draw.
                drawScreenPreview(primaryPath, secondaryPath, previewState)
            }
        }
    }
}
