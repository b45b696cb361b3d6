package app.audio.sheet

/** What an audio card hands to its options sheet: the view model of the list that shows the card. */
interface AudioSheetController
