package holders

/**
 * The type that app.ui2.AudioContentLambda gives its last captured value: the restart of
 * NoticeComponents.PaddedColumn casts it to its content lambda, the restart of the audio card to
 * its click callback. The first commit calls no member of it.
 */
interface Holder
