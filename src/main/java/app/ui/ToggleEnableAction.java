/*
 * Sets the state to true, applies dialog state on the provider from AdSdkProvider.get(), then
 * calls AdLoader.loadRewarded with the stored key and a LambdaDispatch1 bound to the same state.
 * The two kinds differ only in the code given to LambdaDispatch1: 10 for kind 0 and 26 for any
 * other kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.ads.listeners.LambdaDispatch1;
import app.ads.loader.AdLoader;
import app.ads.loader.AdConfig;
import app.ads.sdk.AdSdkProvider;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleEnableAction implements Function0 {
    public final int kind;
    public final String key;
    public final MutableState state;

    public ToggleEnableAction(String rewardId, MutableState mutableState, int i) {
        this.kind = i;
        this.key = rewardId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        String key = this.key;
        MutableState mState = this.state;
        switch (this.kind) {
            case 0:
                // The state becomes true before applyDialogState and loadRewarded are called.
                mState.setValue(Boolean.TRUE);
                                LambdaDispatch1 dispatcher = new LambdaDispatch1(10, mState);
                AppScreens.applyDialogState(AdSdkProvider.get(), true);
                boolean enabled = AdConfig.isAdShowing;
                AdLoader.loadRewarded(key, dispatcher);
                break;
            default:
                mState.setValue(Boolean.TRUE);
                                LambdaDispatch1 dispatcher2 = new LambdaDispatch1(26, mState);
                AppScreens.applyDialogState(AdSdkProvider.get(), true);
                boolean enabled2 = AdConfig.isAdShowing;
                AdLoader.loadRewarded(key, dispatcher2);
                break;
        }
        return Unit.INSTANCE;
    }
}
