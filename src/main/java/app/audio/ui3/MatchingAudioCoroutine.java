/*
 * Finds, in the player screen's audio collection, the first playable item whose id equals the
 * given Media's id and that reports itself available. It then stores that item, or null when none
 * qualifies, in selectedAudio. The search runs in one pass inside invokeSuspend without
 * suspending; create only rebuilds the lambda from its captured values.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerScreen;

import androidx.lifecycle.ViewModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import re.solace.solacesdk.content.model.Media;

public final class MatchingAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored as a ViewModel yet cast back to PlayerActions in create and to PlayerScreen in
     * invokeSuspend, so the object passed in must be all three types.
     */
    public final ViewModel owner;
    public final Media filters;
    public final MutableState selectedAudio;

    public MatchingAudioCoroutine(PlayerActions playerActions, Media filters, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.owner = (ViewModel) playerActions;
        this.filters = filters;
        this.selectedAudio = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; only the captured values and the new continuation carry
        // over.
        return new MatchingAudioCoroutine((PlayerActions) this.owner, this.filters, this.selectedAudio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchingAudioCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator it = ((PlayerScreen)this.owner).getAudioCollection().playableItems().iterator();
        // first available audio whose id matches the selection, or null
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                // Clearing next on exhaustion keeps the last, non-matching item from being stored:
                // with items whose ids are 3 and 5 and a search for 7, the result is null.
                next = null;
                break;
            }
            next = it.next();
            // Both checks must hold. An unavailable item with the right id is passed over and the
            // search goes on, so a later available item with the same id can still be chosen.
            if (((Media.Audio) next).getId() == this.filters.getId() && ((Media.Audio) next).isAvailable()) {
                break;
            }
        }
        Media.Audio audio = (Media.Audio) next;
        MutableState<Media.Audio> mutableState = this.selectedAudio;
        // A null here clears any earlier selection when nothing matches.
        mutableState.setValue(audio);
        return Unit.INSTANCE;
    }
}
