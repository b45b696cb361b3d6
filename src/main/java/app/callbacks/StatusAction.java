/*
 * Updates a MutableIntState through AudioComposeUtils.updateIndex according to kind. Kind 1 passes
 * 2, and kinds other than 0 and 1 pass 1. Kind 0 picks 4 or 1 from the AppSettings enabled flag.
 * Kind 0 returns Boolean true, and the others return Unit.
 */
package app.callbacks;

import app.media2.AppSettings;
import androidx.compose.runtime.MutableIntState;
import app.audio.compose.AudioComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class StatusAction implements Function0 {
    final public MutableIntState state;
    final public int kind;
    public StatusAction(int kind, MutableIntState state){
        this.kind = kind;
        this.state = state;
    }

    @Override
    public  Object invoke() {
        switch (kind){
            case 0:
                boolean enabled = (Boolean) AppSettings.getInstance()
                        .enabledFlow.getValue();
                // Kind 0 has three cases: enabled with a state other than 3 gives 4, enabled with
                // state 3 leaves the state alone, and disabled gives 1; the flag is read again in
                // the else branch.
                if(enabled&& state.getIntValue()!=3){
                    AudioComposeUtils.updateIndex(4,state);

                }else if(!(Boolean) AppSettings.getInstance()
                        .enabledFlow.getValue()){
                    AudioComposeUtils.updateIndex(1,state);

                }
                 return true;
            case 1:
                AudioComposeUtils.updateIndex(2,state);
                return Unit.INSTANCE;
            default:
                AudioComposeUtils.updateIndex(1,state);
                return Unit.INSTANCE;
        }

    }
}
