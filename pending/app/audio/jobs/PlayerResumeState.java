/*
 * Continuation for a suspending a_2.J call that saves the resumed result and a label, then
 * re-enters J with itself.
 */
package app.audio.jobs;

import kotlin.coroutines.Continuation;
import re.solace.solacesdk.content.model.Media.Audio;

public final class PlayerResumeState extends J5.c_2 {
    public Object result;
    public int label;
    public E.I_2 store;
    public kotlinx.collections.immutable.ImmutableList source;
    public Audio audio;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return android.support.v4.media.a_2.J(null, null, 0, null, this);
    }

    public PlayerResumeState(Continuation continuation) {
        super(continuation);
    }
}
