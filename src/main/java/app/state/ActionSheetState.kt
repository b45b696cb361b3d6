package app.state

import app.ui2.PendingSubmitter

/**
 * One of the screen's action sheets: the app's sheet state [PendingSubmitter] (shown while its
 * stateHolder is true). The compiled callers say so: ComposeAdapter's case 6 hands the timer
 * options a PendingSubmitter where AudioScreenContent hands TimerControls this name, its case 7
 * gives the metadata content (state, AudioMetadata, audio) a PendingSubmitter where AudioScreenContent
 * gives AudioMetadataPanel this name, and the sheets' rememberSheetState remembers a PendingSubmitter.
 */
typealias ActionSheetState = PendingSubmitter
