package callbacks

/** The confirm notice's confirm button (TextComposable.confirmNotice, kind 1): the merged run-the-action lambdas. */
typealias ConfirmAction = app.audio5.ActionWrapper
