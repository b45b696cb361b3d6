package util

/** The block run after a delay (app.coroutines.DelayedBlock) under the name the pulse animation (app.ui2.PulseSequenceLambda) uses. */
typealias TimedBlock = app.coroutines.DelayedBlock
