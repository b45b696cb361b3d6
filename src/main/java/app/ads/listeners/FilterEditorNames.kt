package app.ads.listeners

// The filter name field's callbacks (FilterEditorContent) under the names its code uses; each is a
// kind of a lambda class of this package.

/** The field's first text: FilterNameLambda kind 0 (enabled stores the label as the name and starts empty). */
typealias FilterLabelAction = FilterNameLambda

/** The field's text change: AudioUiLambda kind 1 (under 40 characters; a blank name falls back to the label). */
typealias FilterTextChangeAction = AudioUiLambda

/** The field's decoration box: ComposeLambda2 variant 0 (the label as placeholder while the field is empty). */
typealias FilterTextDecoration = ComposeLambda2
