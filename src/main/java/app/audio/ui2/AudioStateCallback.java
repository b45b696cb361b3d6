/*
 * Kind 0 is a two-step flow. It fetches a prompt string resource and passes it, an empty argument
 * array and a new kind-1 callback over the same function and state to
 * android.support.v4.media.a_2.r. Kinds 1 to 4, and every other kind, cast the state's value
 * before invoking the callback. A state holding a different type therefore fails with
 * ClassCastException.
 */
package app.audio.ui2;


import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.compose.resources.StringResource;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.accessories.Filters;
import re.solace.solacesdk.content.model.AudioCollection;

import app.resources.ComposeResources;

/**
 * Passes the current state value to the callback; the kind selects the value's type.
 */
public final class AudioStateCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public AudioStateCallback(Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StringResource stringResource = (StringResource) ComposeResources.promptText.getValue();
                String[] strArr = new String[0];
                MutableState mutableState = this.state;
                Function1 function1 = this.callback;
                // The nested kind-1 instance shares this instance's function and state. Whenever r
                // invokes it, it reads the state's value at that moment, not the value at creation
                // time.
                android.support.v4.media.a_2.r(stringResource, strArr, new AudioStateCallback(function1, mutableState, 1));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((AudioMetadata) this.state.getValue());
                return Unit.INSTANCE;
            case 2:
                // The callback gets a persistent copy of the state's list, not the raw state value.
                this.callback.invoke(kotlinx.collections.immutable.ExtensionsKt.toPersistentList((kotlinx.collections.immutable.PersistentList) this.state.getValue()));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke((String) this.state.getValue());
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke((Filters) this.state.getValue());
                return Unit.INSTANCE;
            default:
                // Kinds above 4, and any negative kind, land here and treat the state as an
                // AudioCollection.
                this.callback.invoke((AudioCollection) this.state.getValue());
                return Unit.INSTANCE;
        }
    }
}
