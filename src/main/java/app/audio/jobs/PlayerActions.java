/*
 * Contract joining PlayerBase and PlayerScreen with filter application, several state and log
 * getters, and release.
 */
package app.audio.jobs;

import androidx.compose.runtime.State;
import app.audio5.ActionWrapper;
import app.events.EventLog;
import app.playback.PlaybackStats;
import app.playback.RepeatState;
import app.playback.ShuffleState;
import app.ui2.PendingSubmitter;

import re.solace.solacesdk.content.accessories.Filters;

public interface PlayerActions extends PlayerBase, PlayerScreen {
    void applyFilters(
            Filters filters,
            boolean shouldCache,
            ActionWrapper action
    );

    /**
     * Returns a PendingSubmitter, the same type as PlayerDefaults.cache, though nothing here
     * requires them to be the same object.
     */
    PendingSubmitter getCache();

    PlaybackStats getPlaybackStats();

    State getErrorFlow();

    EventLog getEventLog();


    RepeatState getRepeatState();

    ShuffleState getShuffleState();

    void release();
}
