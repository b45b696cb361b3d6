/*
 * Applies a collection choice to the session host, then posts matching content through
 * ContentHolder. Kind 0 selects with true and title variant 0; any other kind uses false and
 * variant 1. When the collection is not valid the host is left untouched and fixed toggle content
 * from ToggleComposables is posted instead.
 */
package app.audio5;

import app.audio.jobs.AudioSessionHost;
import app.effects.ContentHolder;
import re.solace.solacesdk.content.model.AudioCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectionToggle implements Function0 {
    public final int kind;
    public final AudioCollection $collection;
    public final AudioSessionHost $manager;

    public CollectionToggle(AudioCollection audioCollection, AudioSessionHost audioSessionBase, int kind) {
        this.kind = kind;
        this.$collection = audioCollection;
        this.$manager = audioSessionBase;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    AudioCollection collection = this.$collection;
                    // Example: kind 0 with a valid collection calls setCollection(collection,
                    // true), then posts a CollectionTitleContent of variant 0; with an invalid one
                    // only toggleOnLambda is posted.
                    if (collection.isValid()) {
                        this.$manager.setCollection(collection, true);
                        CollectionTitleContent header = new CollectionTitleContent(collection, 0);
                        ContentHolder.setContent(2000, new a0.o_2(1387170618, header, true));
                    } else {
                        ContentHolder.setContent(2000, ToggleComposables.toggleOnLambda);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, such as 1 or -1, runs this branch.
            default:
                {
                    AudioCollection collection = this.$collection;
                    if (collection.isValid()) {
                        this.$manager.setCollection(collection, false);
                        CollectionTitleContent header = new CollectionTitleContent(collection, 1);
                        ContentHolder.setContent(2000, new a0.o_2(607768625, header, true));
                    } else {
                        ContentHolder.setContent(2000, ToggleComposables.toggleOffLambda);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
