package app.vectorgraphics;

import androidx.compose.runtime.MutableLongState;

/** The long state (mutableLongStateOf, built as app.media.LongHolder) under the name the throttled click reads it by. */
public interface ThrottleState extends MutableLongState {
}
