/*
 * Routes handwriting gestures from the input method to the HandwritingDelegate singleton and
 * reports back. A full gesture yields an int result, which goes to an optional IntConsumer, run on
 * the executor when one is supplied. A preview gesture returns a boolean directly. Neither path
 * calls the delegate when the layout holder is null.
 */
package app.textinput;

import D0.f1_2;

import H.e0_2;

import L.N;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HandwritingGestureHandler {

    public static final HandwritingGestureHandler instance = new HandwritingGestureHandler();

    public final void handleGesture(e0_2 layoutCoordinatesHolder, N state, HandwritingGesture handwritingGesture, f1_2 textLayoutResultSnapshotState, Executor executor, IntConsumer callback, Function1<? super R0.i_2, Unit> launchNestedRangeCallback) {
        int result;
        if (layoutCoordinatesHolder != null) {
            result = HandwritingDelegate.instance.performGesture(layoutCoordinatesHolder, handwritingGesture, state, textLayoutResultSnapshotState, launchNestedRangeCallback);
        } else {
            // With no layout holder, the delegate is skipped and the fixed code 3 is reported
            // instead.
            result = 3;
        }
        if (callback == null) {
            return;
        }
        // The result is copied into a final local so the lambda can capture it; with no executor,
        // the callback runs synchronously on the calling thread.
        if (executor != null) {
            int finalResult = result;
            executor.execute(() -> callback.accept(finalResult));
        } else {
            callback.accept(result);
        }
    }

    public final boolean handlePreviewGesture(e0_2 layoutCoordinatesHolder, N state, PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        // Short-circuit evaluation means a null holder returns false without ever asking the
        // delegate.
        return layoutCoordinatesHolder != null && HandwritingDelegate.instance.previewGesture(layoutCoordinatesHolder, previewableHandwritingGesture, state, cancellationSignal);
    }
}
