package app.audio.collection

import host.AudioCollectionHost

/** The view model an audio list's rows are built with (AudioItemContent kind 1): the collection host that the home's view model is. */
typealias AudioListViewModel = AudioCollectionHost

/** The view model that a row's action sheet works through: the same host. */
typealias BaseAudioViewModel = AudioCollectionHost
