/*
 * Callback that starts a StartPlaybackCoroutine for one audio item. Each invoke builds a new
 * coroutine from the captured audio, filters, filter set, state and animatable, and hands it to
 * AppNavigator.startJob with the captured scope. The fields are fixed at construction, so every
 * call uses the same inputs.
 */
package app.filters;

import navigation.AppNavigator;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.FilterSet;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.Media.Audio;

import androidx.compose.animation.core.Animatable;

import kotlinx.coroutines.CoroutineScope;

public final class FilterLaunchAction implements Function0<Unit> {
    public final CoroutineScope scope;
    public final Audio audio;
    public final Filters filters;
    public final FilterSet filterSet;
    public final MutableState state;
    public final Animatable player;

    public FilterLaunchAction(CoroutineScope composeScope, Audio audio, Filters filters, FilterSet filterSet, MutableState mutableState, Animatable player) {
        this.scope = composeScope;
        this.audio = audio;
        this.filters = filters;
        this.filterSet = filterSet;
        this.state = mutableState;
        this.player = player;
    }

    @Override
    public final Unit invoke() {
        // A new coroutine is built on every call, so repeated calls hand separate instances to
        // startJob.
        StartPlaybackCoroutine startPlaybackCoroutine = new StartPlaybackCoroutine(this.audio, this.filters, this.filterSet, this.state, this.player, null);
        AppNavigator.startJob(this.scope, startPlaybackCoroutine);
        return Unit.INSTANCE;
    }
}
