package K9

// The timed range (start a(), end d()) that a range preview plays, under the name
// FilterActionCallback's mode 3 casts it to before building J9.o_2 (MediaControllerLambda).
typealias c_2 = app.di.modules.MediaState
