package app.audio.jobs;

import kotlin.coroutines.Continuation;
import app.ads.listeners.CallbackAction;
import app.ads.listeners.MediaActionFunction0;
import app.audio.ui3.CollectionFilter;
import app.audio3.BufferHolder;
import app.audio3.CollectionFetcher;
import app.audio3.CollectionRefresher;
import app.audio3.MediaRouteHolder;
import app.audio3.ServiceHolderB;
import app.audio4.FilterUpdater;
import app.ui.ActionLambda;

/**
 * Combines the action, session-host and base contracts into one interface.
 */
public interface PlayerContent extends
        PlayerActions,
        AudioSessionHost,
        PlayerBase {
    void addSource(String s, kotlinx.collections.immutable.PersistentList options, CallbackAction callbackAction);

    CollectionRefresher getDownloads();

    CollectionFetcher getSleepTimer();

    BufferHolder getBuffer();

    MediaRouteHolder getMediaRoute();

    // The timeline is the collection store holder (ServiceHolderB) that CollectionRefreshLambda deletes through.
    ServiceHolderB getTimeline();

    void rename(String name, ActionLambda uiAction);

    /** Stores the filters on the audio with this id (the updater writes them in the transaction). */
    void applyFilters(int audioId, FilterUpdater filterUpdater);

    // Launched effects call these once per launch.
    void refresh();

    void reload();

    /**
     * Suspending call: the continuation comes last, and the returned value may be a suspension
     * marker instead of the result.
     */
    Object fetchAudio(String query, Continuation cont);

    void attachListener(
            String queryName,
            MediaActionFunction0 callbackAction,
            FilterUpdater filterUpdater
    );

    /**
     * Returns Object, so callers must cast the result or check it for suspension.
     */
    Object seek(CollectionFilter collectionFilter);
}
