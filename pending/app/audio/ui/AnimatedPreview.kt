/*
 * Shows the now-playing view model's list as a preview list with symmetric padding from the shared
 * spacings, where every row is built by PreviewListContent from the same view model, modifier and
 * theme colors.
 */
package app.audio.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.audio.player.NowPlayingViewModel
import app.audio.row.PreviewListContent
import app.lambdas.ScreenFunction
import app.settings.ThemeSettings
import app.theme.appColors
import app.ui.sheet.PreviewList
import app.ui.theme.Spacings

@Composable
fun AnimatedPreview(

	modifier: Modifier,
	viewModel: NowPlayingViewModel,

	) {

	val colors = appColors(ThemeSettings.themeMode.value)

	val horizontal = Spacings.get().horizontal
	val vertical = Spacings.get().vertical
	val contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical)

	// Remembered without keys, so the same key function instance survives recompositions and the
	// list never receives a new itemKey object.
	val itemKey = remember { ScreenFunction(4) }

	PreviewList(
		viewModel.listState,
		1f,
		contentPadding = contentPadding,
		itemKey = itemKey,
		content = PreviewListContent(viewModel, modifier, colors, 3, false),
	)
}
