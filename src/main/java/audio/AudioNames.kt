package audio

// What an audio's card (AtomicHelper.AudioCard) is given to open the audio's options sheet.
typealias AudioCardConfig = app.audio.sheet.AudioSheetController
