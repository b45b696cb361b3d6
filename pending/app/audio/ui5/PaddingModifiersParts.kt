package app.audio.ui5

// Not compiled: app composables of PaddingModifiers.kt that no file calls and that need classes
// the first commit lacks under any name (PlayerScope, MiniPlayer, PlayerSurface,
// TextLinkButton, LinkOpener, PlayerState, AppButton), moved here unchanged. FilterPanel is compiled
// in FilterPanel.kt.
class PaddingModifiersParts {
    companion object {

        @Composable
        @JvmStatic
        fun PlayerScope.CurrentAudioSection(
            audio: Media.Audio?,
            viewModel: AudioPlayerViewModel,
            onNavigateToCurrentAudioScreen: () -> Unit
        ) {
            // The section is shown only for a present, available item.
            if (audio != null && audio.isAvailable) {
                Box(
                    modifier = Modifier
                        .offset(y = (-4).dp)
                        .scale(0.97f, 0.97f)
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(remember { appDimens().playerBarHeight + 26.dp })
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .shadow(12.dp, RoundedCornerShape(36))
                            .clickable { onNavigateToCurrentAudioScreen() }
                            .background(appColorScheme().tertiary)
                    ) {
                        val isFilterPanelVisible = rememberToggleState(initialValue = { false })
                        // The filter flag survives recreation through saved state, and the effect
                        // below mirrors it into the expanded flag.
                        val filterState = rememberSaveable { mutableStateOf(false) }
                        val isExpanded = rememberFlagState(false)
                        val scope = rememberCoroutineScope()
                        LaunchedEffect(filterState.value) {
                            isExpanded.value = filterState.value
                        }
                        PlayerSurface {
                            MiniPlayer(isExpanded, isFilterPanelVisible, scope, viewModel, audio)
                        }
                        FilterPanel(
                            filterState,
                            isFilterPanelVisible.value,
                            viewModel,
                            onPlayButtonClick = { viewModel.togglePlayback() },
                            onFilterEditorShowRequest = { viewModel.showFilterEditor() },
                            onGlobalFilterPicked = viewModel::onGlobalFilterPicked
                        )
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SectionTitles() {
            // The URLs are resolved during composition because the click lambdas cannot call
            // composable functions.
            val termsUrl = stringResource(LinkStrings.termsUrl)
            val privacyUrl = stringResource(LinkStrings.privacyUrl)
            FullWidthRow(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.termsLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(termsUrl) }
                )
                TextLinkButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(LinkStrings.privacyLabel),
                    color = appColorScheme().onBackground,
                    fontSize = 11.sp,
                    onClick = { LinkOpener.open(privacyUrl) }
                )
            }
        }

        @Composable
        @JvmStatic
        fun PrimaryButton(onClick: () -> Unit) {
            // The button state is read on each composition of this button.
            val buttonState = PlayerState.get().buttonState
            val interactionSource = remember { MutableInteractionSource() }
            AppButton(
                onClick = onClick,
                modifier = Modifier.fillMaxHeight().width(appDimens().buttonWidth),
                interactionSource = interactionSource
            ) {
                PlayButtonContent(buttonState)
            }
        }

    }
}
