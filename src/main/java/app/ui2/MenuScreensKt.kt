/*
 * Builds the app's slide-in side drawer and the storage-settings content shown in it, using
 * Compose. mainPanel watches AppState's drawerOpen flag and runs two animations together: a scrim
 * fade and a horizontal slide. It keeps the drawer composed until the scrim callback reports an
 * alpha of 0. Inside the drawer, menuContent hosts the caller's content as the only destination of
 * a NavHost, below a back row that shows a title. storageSection is drawer content: two folder
 * rows that forward taps, cache and data rows whose directory sizes are re-read when a flag flips,
 * and an optional extra section. exitButton is a separate row that pairs a small exit button with
 * a large exit icon.
 */
@file:JvmName("MenuScreensKt")

package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ExitToApp
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.animation.rememberOffsetAnimation
import app.animation.rememberScrimAnimation
import app.components.RoundIconButton
import app.files.dataDirectoryPath
import app.layout.Sizes
import app.paths.cacheDirectoryPath
import app.resources.Res
import app.resources.item_cache
import app.resources.item_data
import app.resources.item_folder_picker
import app.resources.item_sd_card_folder
import app.resources.section_cache
import app.resources.section_folders
import app.resources.section_more
import app.state.AppState
import app.storage.CacheDirectory
import app.storage.DataDirectory
import app.ads.theme.AppTypography
import app.theme.IconSizes
import app.theme.Spacing
import app.theme.ThemeColors
import app.theme.ThemeShapes
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KProperty

/**
 * Exported to the JVM as menuButton. The row's height is IntrinsicSize.Max, so the Box's
 * fillMaxHeight matches the row's tallest child. The Box's weight(1f) gives it all the width left
 * over after the round button.
 */
@Composable
@JvmName("menuButton")
fun exitButton(onExit: () ->Unit) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // This button is the one that calls onExit. The larger exit icon beside it is not
        // clickable.
        RoundIconButton(
            onClick = { onExit() }
        ) {
            Icon(Icons.AutoMirrored.Rounded.ExitToApp, contentDescription = null)
        }
        // The clickable has no indication and an empty onClick, so a tap on this area triggers
        // nothing and shows no ripple.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, fill = true)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            // fillMaxSize(0.5f) limits the icon to half the box's width and half its height. For
            // example, a 200 by 48 box leaves the icon a 100 by 24 area, centred by
            // contentAlignment.
            Icon(
                Icons.AutoMirrored.Rounded.ExitToApp,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(0.5f),
                tint = ThemeColors.scheme.onBackground
            )
        }
    }
}

/**
 * mainPanel's two delegated drawer values as the properties their delegates are set through, in
 * the order the drawer's visibility effect (AnimateVisibilityEffect) uses them: [0] the scrim's
 * alpha, [1] the drawer's offset.
 */
@JvmField
val properties: Array<KProperty<*>> = arrayOf(
    MutablePropertyReference0Impl(Class.forName("app.ui2.MenuScreensKt"), "scrimAlpha", "<v#0>", 0),
    MutablePropertyReference0Impl(Class.forName("app.ui2.MenuScreensKt"), "drawerAnimatedOffset", "<v#1>", 0),
)

/**
 * Draws a full-screen scrim with the drawer column on its left and slides the column in and out as
 * AppState's drawerOpen flag changes. The caller's content is placed below a back row inside the
 * drawer.
 */
@Composable
fun mainPanel(content: @Composable ColumnScope.()-> Unit) {
    // This shared flag is read by the effect below and cleared by a tap on the scrim, so either
    // side can close the drawer.
    val drawerOpen = AppState.current().drawerOpen
    // Kept apart from drawerOpen so the closing slide stays visible. It turns true as soon as
    // opening starts and turns false only when the scrim callback receives an alpha of 0.
    val visible = remember { mutableStateOf(false) }
    // remember has no key, so the width is captured once. A later change to Sizes.drawerWidth does
    // not reach this composition.
    val drawerWidth = remember { Sizes.drawerWidth }
    // The drawer is hidden only when the reported alpha equals 0f exactly. Any other value leaves
    // it composed.
    val scrimAnimation = rememberScrimAnimation(0.4f, tween(durationMillis = 200)) { alpha ->
        if (alpha == 0f) visible.value = false
    }
    val scrimAlpha by scrimAnimation
    // The offset starts at the drawer's full width to the left, so the drawer begins out of view.
    // For example, with a width of 280.dp the start is -280.dp and opening animates it to 0.dp.
    val offsetAnimation = rememberOffsetAnimation(-drawerWidth)
    val drawerAnimatedOffset by offsetAnimation
    val interactionSource = remember { MutableInteractionSource() }

    // Keyed on the flag's value, so each flip cancels a running effect, even one in mid-animation,
    // and starts one toward the new target.
    LaunchedEffect(drawerOpen.value) {
        if (drawerOpen.value) {
            // Set before any animation starts, so the panel is composed while it slides in.
            visible.value = true
            // launch runs the scrim fade in a child coroutine. The offset animation then suspends
            // the effect itself, so both move at the same time.
            launch { scrimAnimation.animateTo(0.4f) }
            offsetAnimation.animateTo(0.dp)
        } else {
            launch { scrimAnimation.animateTo(0f) }
            offsetAnimation.animateTo(-drawerWidth)
        }
    }

    // The navController and the title are remembered inside this branch. When visible turns false
    // they leave composition, so the next opening starts again at "menu" with an empty title.
    if (visible.value) {
        // Scrim: tapping outside the drawer closes it
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.scrim.copy(alpha = scrimAlpha))
                .clickable(interactionSource = interactionSource, indication = null) {
                    // This only clears the flag. The effect plays the closing animation, and the
                    // scrim callback later removes the panel.
                    drawerOpen.value = false
                }
                .padding(Spacing.current.xxs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // rememberSaveable keeps the title across activity recreation while the drawer is
            // shown. It starts empty, so at first the header row shows only the arrow.
            val title = rememberSaveable { mutableStateOf("") }
            val navController = rememberNavController()
            val shape = ThemeShapes.shapes.large
            // offset comes first, so the border, shadow and background all slide with the column.
            // The shadow uses clip = false so it can draw outside the shape, and the following
            // clip trims only the content. systemBarsPadding is applied after the fixed padding,
            // so the insets are added inside it.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(drawerWidth)
                    .offset(x = drawerAnimatedOffset)
                    .border(1.dp, ThemeColors.scheme.outline, shape)
                    .shadow(24.dp, shape, clip = false)
                    .clip(shape)
                    .background(ThemeColors.scheme.background)
                    // Consumes clicks so they don't reach the scrim
                    .clickable(interactionSource = interactionSource, indication = null) {}
                    .padding(
                        start = Spacing.current.m,
                        top = Spacing.current.s,
                        end = Spacing.current.m,
                        bottom = Spacing.current.s
                    )
                    .systemBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(Spacing.current.xxl),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Pops the drawer's own NavHost back stack. It does not close the drawer.
                        navController.navigateUp()
                    },
                    horizontalArrangement = Arrangement.spacedBy(Spacing.current.xxs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A down arrow rotated 90 degrees clockwise points left, which marks this row
                    // as back.
                    Icon(
                        Icons.Rounded.KeyboardArrowDown,
                        contentDescription = null,
                        modifier = Modifier
                            .size(IconSizes.current.xl)
                            .rotate(90f),
                        tint = ThemeColors.scheme.onBackground
                    )
                    Text(title.value, style = AppTypography.TitleGigantic)
                }
                // The title shown in the header is changed only through this lambda.
                menuContent(navController, content, onItemClick = { title.value = it })
            }
        }
    }
}

/**
 * Needs the ColumnScope receiver for weight(1f). That weight lets the NavHost fill the height left
 * in the drawer below the header row.
 */
@Composable
fun ColumnScope.menuContent(
    navController: NavHostController,
    content: @Composable ColumnScope.()-> Unit,
    onItemClick: (String) -> Unit,
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        // The graph has the single destination "menu". All four transitions fade, so any
        // destination change crossfades instead of sliding.
        NavHost(
            navController = navController,
            startDestination = "menu",
            modifier = Modifier.fillMaxSize(),
            enterTransition = { fadeIn() },
            exitTransition = { fadeOut() },
            popEnterTransition = { fadeIn() },
            popExitTransition = { fadeOut() }
        ) {
            composable("menu") {
                // content is a ColumnScope lambda, and this wrapper Column supplies that scope.
                Column {
                    content()
                }
            }
        }
    }
}

/**
 * Lays out the drawer's settings in three groups spaced by Spacing.l. Folders has two rows that
 * only forward taps. Cache and data each show a directory size. More is added only when content is
 * given.
 */
@Composable
fun storageSection(
    onStorageTypeSelected: () -> Unit,
    onSdCardFolderClick: () -> Unit,
    onFolderPickerClick: () -> Unit,
    content: (@Composable ColumnScope.()-> Unit)?,
){
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.current.l),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.current.s),
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(Res.string.section_folders), style = AppTypography.TitleNormal)
            // padding comes before clickable, so the xxs side margins are outside the tappable
            // area. alpha 0.8 dims the whole row, text and arrow alike.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f)
                    .padding(horizontal = Spacing.current.xxs)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onSdCardFolderClick()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(Res.string.item_sd_card_folder),
                    color = ThemeColors.scheme.onBackground,
                    style = AppTypography.EmphasisNormal
                )
                // A down arrow rotated -90 degrees points right, marking the row as opening
                // something.
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.current.l)
                        .rotate(-90f),
                    tint = ThemeColors.scheme.onBackground
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f)
                    .padding(horizontal = Spacing.current.xxs)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        onFolderPickerClick()
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(Res.string.item_folder_picker),
                    color = ThemeColors.scheme.onBackground,
                    style = AppTypography.EmphasisNormal
                )
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.current.l)
                        .rotate(-90f),
                    tint = ThemeColors.scheme.onBackground
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.current.m),
            horizontalAlignment = Alignment.Start
        ) {
            // dataChanged is local state that only the data row toggles. cacheChanged is shared
            // through AppState, so other code can also force the cache size to be re-read.
            val dataChanged = remember { mutableStateOf(false) }
            val cacheChanged = AppState.current().cacheChanged
            Text(stringResource(Res.string.section_cache), style = AppTypography.TitleNormal)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f)
                    .padding(horizontal = Spacing.current.xxs)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The caller's action clears the cache; flipping the shared flag then
                        // invalidates the remembered cache size below. Anything else that toggles
                        // AppState.cacheChanged also refreshes it.
                        onStorageTypeSelected()
                        cacheChanged.value = !cacheChanged.value
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(Res.string.item_cache),
                        color = ThemeColors.scheme.onBackground,
                        style = AppTypography.EmphasisNormal
                    )
                    Spacer(Modifier.height(Spacing.current.xxs))
                    // Recomputed whenever the cache state flips
                    val cacheSize = remember(cacheChanged.value) {
                        // The size call runs inline during composition, once at first composition
                        // and again after each flip of the key. Its result is shown as a string.
                        CacheDirectory.formattedSize(cacheDirectoryPath()).toString()
                    }
                    Text(
                        cacheSize,
                        color = ThemeColors.scheme.onBackground,
                        style = AppTypography.EmphasisTiny
                    )
                }
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.current.l)
                        .rotate(-90f),
                    tint = ThemeColors.scheme.onBackground
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f)
                    .padding(horizontal = Spacing.current.xxs)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // A tap on this row calls no callback. It only flips the key, so the data
                        // size below is recomputed.
                        dataChanged.value = !dataChanged.value
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        stringResource(Res.string.item_data),
                        color = ThemeColors.scheme.onBackground,
                        style = AppTypography.EmphasisNormal
                    )
                    Spacer(Modifier.height(Spacing.current.xxs))
                    // Recomputed whenever the data state flips
                    val dataSize = remember(dataChanged.value) {
                        DataDirectory.formattedSize(dataDirectoryPath()).toString()
                    }
                    Text(
                        dataSize,
                        color = ThemeColors.scheme.onBackground,
                        style = AppTypography.EmphasisTiny
                    )
                }
                Icon(
                    Icons.Rounded.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(IconSizes.current.l)
                        .rotate(-90f),
                    tint = ThemeColors.scheme.onBackground
                )
            }
        }
        // When content is null, the More heading is left out together with its body.
        if (content != null) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.current.m),
                horizontalAlignment = Alignment.Start
            ) {
                Text(stringResource(Res.string.section_more), style = AppTypography.TitleNormal)
                content()
            }
        }
    }
}
