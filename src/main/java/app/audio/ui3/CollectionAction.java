/*
 * A click action tied to one AudioCollection, acting in one of two ways chosen by kind. Kind 0 and
 * every value other than 1 call refresh on the submitter and then pass the collection to
 * onCollection. Kind 1 does not act directly. It formats collectionNameRes with the collection's
 * name and hands the text, together with a new kind-2 CollectionAction, to a_2.r. In that way the
 * refresh-and-callback step is deferred to the follow-up action.
 */
package app.audio.ui3;

import app.resources.ComposeResources;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.StringResource;

import re.solace.solacesdk.content.model.AudioCollection;

public final class CollectionAction implements Function0 {

    public final int kind;

    public final PendingSubmitter submitter;

    public final Function1 onCollection;

    public final AudioCollection collection;

    public CollectionAction(PendingSubmitter submitter, Function1 onCollection, AudioCollection collection, int kind) {
        this.kind = kind;
        this.submitter = submitter;
        this.onCollection = onCollection;
        this.collection = collection;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Refresh runs before onCollection, so the callback sees the refreshed submitter.
                this.submitter.refresh();
                this.onCollection.invoke(this.collection);
                return Unit.INSTANCE;
            case 1:
                // Resolved on each call; collectionNameRes holds a StringResource and getValue
                // returns it.
                StringResource stringResource = (StringResource) ComposeResources.collectionNameRes.getValue();
                String[] formatArgs = {this.collection.getName()};
                PendingSubmitter pendingSubmitter = this.submitter;
                Function1 function1 = this.onCollection;
                // The follow-up gets kind 2, which takes the default branch, so it refreshes and
                // calls onCollection instead of looping back into this branch.
                android.support.v4.media.a_2.r(stringResource, formatArgs, new CollectionAction(pendingSubmitter, function1, this.collection, 2));
                return Unit.INSTANCE;
            default:
                this.submitter.refresh();
                this.onCollection.invoke(this.collection);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always sets kind 1, the formatted-name path.
     */
    public CollectionAction(AudioCollection collection, PendingSubmitter submitter, Function1 onCollection) {
        this.kind = 1;
        this.collection = collection;
        this.submitter = submitter;
        this.onCollection = onCollection;
    }
}
