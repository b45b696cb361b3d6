package da

/**
 * The toast's scope under the name the decompiled Kotlin uses: the receiver of a toast's content
 * (ComposeLambda kind 4 calls its a(message, composer, changed), as the editor's ComposableSlot does
 * on [app.ui3.Toast2]).
 */
typealias k_2 = app.ui3.Toast2
