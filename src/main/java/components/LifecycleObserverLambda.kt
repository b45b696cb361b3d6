package components

/** The observer that runs a callback on one lifecycle event (kind 0), under the name AudioUiLambda 11 uses. */
typealias LifecycleObserverLambda = app.ui2.LifecycleEventHandler
